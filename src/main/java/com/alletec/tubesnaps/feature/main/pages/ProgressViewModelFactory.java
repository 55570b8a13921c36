/*
 * Builds ProgressViewModel instances for Dagger. A component calls create once with four
 * providers, and every later get() passes them to newInstance, which resolves each provider and
 * hands the results to the view model's constructor. The factory keeps only the providers and
 * never a built model, so two get() calls give two separate view models. Whether those models
 * share a DownloadManager, FileUtil, scheduler source or repository depends only on what the
 * providers return.
 */
package com.alletec.tubesnaps.feature.main.pages;

import android.app.DownloadManager;

import com.alletec.tubesnaps.di.schedulers.SchedulerProvider;
import com.alletec.tubesnaps.repository.contract.ProgressRepository;
import com.alletec.tubesnaps.util.FileUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressViewModelFactory implements Factory<ProgressViewModel> {

    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<FileUtil> fileUtilProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<ProgressRepository> progressRepositoryProvider;

    public ProgressViewModelFactory(Provider<DownloadManager> downloadManagerProvider,
            Provider<FileUtil> fileUtilProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<ProgressRepository> progressRepositoryProvider) {
        this.downloadManagerProvider = downloadManagerProvider;
        this.fileUtilProvider = fileUtilProvider;
        this.schedulerProvider = schedulerProvider;
        this.progressRepositoryProvider = progressRepositoryProvider;
    }

    @Override
    public ProgressViewModel get() {
        // Resolves the four providers on every get(), so each model takes what they hand out then.
        return newInstance(this.downloadManagerProvider, this.fileUtilProvider, this.schedulerProvider, this.progressRepositoryProvider);
    }

    public static ProgressViewModelFactory create(Provider<DownloadManager> downloadManagerProvider,
            Provider<FileUtil> fileUtilProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<ProgressRepository> progressRepositoryProvider) {
        return new ProgressViewModelFactory(downloadManagerProvider, fileUtilProvider, schedulerProvider, progressRepositoryProvider);
    }

    /**
     * Resolves each provider exactly once per call, in argument order, so a provider that builds a
     * new object on every get() gives this model its own instance.
     */
    public static ProgressViewModel newInstance(Provider<DownloadManager> downloadManagerProvider,
            Provider<FileUtil> fileUtilProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<ProgressRepository> progressRepositoryProvider) {
        return new ProgressViewModel(downloadManagerProvider.get(), fileUtilProvider.get(), schedulerProvider.get(), progressRepositoryProvider.get());
    }
}

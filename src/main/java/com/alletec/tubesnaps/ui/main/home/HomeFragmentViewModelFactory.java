package com.alletec.tubesnaps.ui.main.home;

import com.alletec.tubesnaps.repository.contract.ConfigRepository;
import com.alletec.tubesnaps.repository.contract.SuggestionRepository;
import com.alletec.tubesnaps.repository.contract.VideoRepository;
import com.alletec.tubesnaps.di.schedulers.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrowserViewModel from four providers, each resolved afresh on every get(); any reuse
 * of one instance has to come from the ViewModelProvider, not from this factory.
 */
public final class HomeFragmentViewModelFactory implements Factory<BrowserViewModel> {
  private final Provider<SuggestionRepository> databaseProvider;

  private final Provider<ConfigRepository> downloadDaoProvider;

  private final Provider<VideoRepository> videoInfoProvider;

  /**
   * Holds the scheduler provider, whatever the field name suggests; the constructor order is
   * suggestion, config, video, scheduler.
   */
  private final Provider<SchedulerProvider> preferencesProvider;

  public HomeFragmentViewModelFactory(Provider<SuggestionRepository> databaseProvider,
      Provider<ConfigRepository> downloadDaoProvider, Provider<VideoRepository> videoInfoProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    this.databaseProvider = databaseProvider;
    this.downloadDaoProvider = downloadDaoProvider;
    this.videoInfoProvider = videoInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BrowserViewModel get() {
    return newInstance(databaseProvider, downloadDaoProvider, videoInfoProvider, preferencesProvider);
  }

  public static HomeFragmentViewModelFactory create(
      Provider<SuggestionRepository> databaseProvider,
      Provider<ConfigRepository> downloadDaoProvider,
      Provider<VideoRepository> videoInfoProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    return new HomeFragmentViewModelFactory(databaseProvider, downloadDaoProvider, videoInfoProvider, preferencesProvider);
  }

  /**
   * Arguments are passed through in the view model's constructor order; swapping two providers of
   * different types would not compile, so keep the parameter types in this order.
   */
  public static BrowserViewModel newInstance(Provider<SuggestionRepository> databaseProvider,
      Provider<ConfigRepository> downloadDaoProvider, Provider<VideoRepository> videoInfoProvider,
      Provider<SchedulerProvider> preferencesProvider) {
    return new BrowserViewModel(databaseProvider.get(), downloadDaoProvider.get(), videoInfoProvider.get(), preferencesProvider.get());
  }
}

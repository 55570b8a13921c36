package com.alletec.tubesnaps.viewmodel.files;

import com.alletec.tubesnaps.util.FileUtil;

public final class FilesViewModelFactory implements dagger.internal.Factory<FilesViewModel> {

    private final javax.inject.Provider<FileUtil> fileUtilProvider;

    public FilesViewModelFactory(javax.inject.Provider<FileUtil> fileUtilProvider) {
        this.fileUtilProvider = fileUtilProvider;
    }

    @Override
    public FilesViewModel get() {
        // Resolves the provider on every get(), so each model takes whatever FileUtil the provider
        // hands out at that moment.
        return newInstance(this.fileUtilProvider);
    }

    public static FilesViewModelFactory create(javax.inject.Provider<FileUtil> fileUtilProvider) {
        return new FilesViewModelFactory(fileUtilProvider);
    }

    /**
     * Static entry point that needs only the provider, not a factory instance.
     */
    public static FilesViewModel newInstance(javax.inject.Provider<FileUtil> fileUtilProvider) {
        return new FilesViewModel(fileUtilProvider.get());
    }
}

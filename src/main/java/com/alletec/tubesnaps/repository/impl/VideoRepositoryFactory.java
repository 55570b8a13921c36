/*
 * Keeps two VideoRepository providers from create, local first and remote second; each get() goes
 * through newInstance, which resolves both and passes them to a new VideoRepositoryImpl.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.repository.contract.VideoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new VideoRepositoryImpl from the local and remote
 * repositories.
 */
public final class VideoRepositoryFactory implements Factory<VideoRepositoryImpl> {
    private final Provider<VideoRepository> localRepositoryProvider;
    private final Provider<VideoRepository> remoteRepositoryProvider;

    public VideoRepositoryFactory(Provider<VideoRepository> localRepositoryProvider2, Provider<VideoRepository> remoteRepositoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.remoteRepositoryProvider = remoteRepositoryProvider2;
    }

    public static VideoRepositoryFactory create(Provider<VideoRepository> provider, Provider<VideoRepository> provider2) {
        return new VideoRepositoryFactory(provider, provider2);
    }

    /**
     * Calls get() on both providers on every call even though VideoRepositoryImpl keeps neither,
     * so whatever work those providers do to build their objects still happens here.
     */
    public static VideoRepositoryImpl newInstance(Provider<VideoRepository> provider, Provider<VideoRepository> provider2) {
        return new VideoRepositoryImpl(provider.get(), provider2.get());
    }

    @Override // javax.inject.Provider
    public VideoRepositoryImpl get() {
        return newInstance(this.localRepositoryProvider, this.remoteRepositoryProvider);
    }
}

/*
 * Keeps the two ConfigRepository providers given to create, local first and remote second; get()
 * passes them to newInstance, which resolves both and wires them into a new MediaRepository.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.repository.contract.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new MediaRepository from the local and remote repositories.
 */
public final class MediaRepositoryFactory implements Factory<MediaRepository> {
    private final Provider<ConfigRepository> localRepositoryProvider;
    private final Provider<ConfigRepository> remoteRepositoryProvider;

    public MediaRepositoryFactory(Provider<ConfigRepository> localRepositoryProvider2, Provider<ConfigRepository> remoteRepositoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.remoteRepositoryProvider = remoteRepositoryProvider2;
    }

    public static MediaRepositoryFactory create(Provider<ConfigRepository> provider, Provider<ConfigRepository> provider2) {
        return new MediaRepositoryFactory(provider, provider2);
    }

    /**
     * Both providers have the same type, so only their order tells them apart: the first becomes
     * the local store that is saved to and fallen back on, the second the remote source; swapping
     * them compiles but reverses the roles.
     */
    public static MediaRepository newInstance(Provider<ConfigRepository> provider, Provider<ConfigRepository> provider2) {
        return new MediaRepository(provider.get(), provider2.get());
    }

    @Override // javax.inject.Provider
    public MediaRepository get() {
        return newInstance(this.localRepositoryProvider, this.remoteRepositoryProvider);
    }
}

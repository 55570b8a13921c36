/*
 * Dagger factory that builds a SuggestionRemoteRepository from a ConfigService provider, fetching
 * the service once for each repository it creates.
 */
package com.alletec.tubesnaps.repository.remote;

import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionRemoteRepositoryFactory implements Factory<SuggestionRemoteRepository> {
    private final Provider<ConfigService> configServiceProvider;

    public SuggestionRemoteRepositoryFactory(Provider<ConfigService> configServiceProvider2) {
        this.configServiceProvider = configServiceProvider2;
    }

    public static SuggestionRemoteRepositoryFactory create(Provider<ConfigService> provider) {
        return new SuggestionRemoteRepositoryFactory(provider);
    }

    public static SuggestionRemoteRepository newInstance(Provider<ConfigService> provider) {
        // The service comes from provider.get() at build time, so whether repositories share one
        // service is decided by the provider.
        return new SuggestionRemoteRepository(provider.get());
    }

    @Override // javax.inject.Provider
    public SuggestionRemoteRepository get() {
        // Creates a new repository per call; nothing is cached here.
        return newInstance(this.configServiceProvider);
    }
}

/*
 * Holds local and remote SuggestionRepository providers from create; get() passes them to
 * newInstance, which resolves each once and builds a new SuggestionRepositoryImpl from them.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.repository.contract.SuggestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new SuggestionRepositoryImpl from the local and remote
 * repositories.
 */
public final class SuggestionRepositoryFactory implements Factory<SuggestionRepositoryImpl> {
    private final Provider<SuggestionRepository> localRepositoryProvider;
    private final Provider<SuggestionRepository> remoteRepositoryProvider;

    public SuggestionRepositoryFactory(Provider<SuggestionRepository> localRepositoryProvider2, Provider<SuggestionRepository> remoteRepositoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
        this.remoteRepositoryProvider = remoteRepositoryProvider2;
    }

    public static SuggestionRepositoryFactory create(Provider<SuggestionRepository> provider, Provider<SuggestionRepository> provider2) {
        return new SuggestionRepositoryFactory(provider, provider2);
    }

    /**
     * Both parameters share a type, so only their order tells them apart: the first becomes the
     * fallback read on error, the second the source read first; swapping them compiles and
     * reverses that order.
     */
    public static SuggestionRepositoryImpl newInstance(Provider<SuggestionRepository> provider, Provider<SuggestionRepository> provider2) {
        return new SuggestionRepositoryImpl(provider.get(), provider2.get());
    }

    @Override // javax.inject.Provider
    public SuggestionRepositoryImpl get() {
        return newInstance(this.localRepositoryProvider, this.remoteRepositoryProvider);
    }
}

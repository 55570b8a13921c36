/*
 * Holds one ProgressRepository provider from create and, on each get(), resolves it through
 * newInstance and wraps the result in ProgressRepositoryImpl.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.repository.contract.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory; each get() builds a new ProgressRepositoryImpl over the local repository.
 */
public final class ProgressRepositoryFactory implements Factory<ProgressRepositoryImpl> {
    private final Provider<ProgressRepository> localRepositoryProvider;

    public ProgressRepositoryFactory(Provider<ProgressRepository> localRepositoryProvider2) {
        this.localRepositoryProvider = localRepositoryProvider2;
    }

    public static ProgressRepositoryFactory create(Provider<ProgressRepository> provider) {
        return new ProgressRepositoryFactory(provider);
    }

    /**
     * Resolves the provider once per call; a provider that returns a fresh object each time gives
     * each ProgressRepositoryImpl its own local repository.
     */
    public static ProgressRepositoryImpl newInstance(Provider<ProgressRepository> provider) {
        return new ProgressRepositoryImpl(provider.get());
    }

    @Override // javax.inject.Provider
    public ProgressRepositoryImpl get() {
        return newInstance(this.localRepositoryProvider);
    }
}

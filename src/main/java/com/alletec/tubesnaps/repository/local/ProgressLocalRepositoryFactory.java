/*
 * Dagger factory that builds a ProgressLocalRepository from an injected ProgressDao provider,
 * taking the DAO at build time rather than when the factory is made.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressLocalRepositoryFactory implements Factory<ProgressLocalRepository> {
    private final Provider<ProgressDao> progressDaoProvider;

    public ProgressLocalRepositoryFactory(Provider<ProgressDao> progressDaoProvider2) {
        this.progressDaoProvider = progressDaoProvider2;
    }

    public static ProgressLocalRepositoryFactory create(Provider<ProgressDao> provider) {
        return new ProgressLocalRepositoryFactory(provider);
    }

    public static ProgressLocalRepository newInstance(Provider<ProgressDao> provider) {
        // Queries the provider once per repository built, so each instance holds whatever DAO the
        // provider hands out then.
        return new ProgressLocalRepository(provider.get());
    }

    @Override // javax.inject.Provider
    public ProgressLocalRepository get() {
        // Creates a new repository on every call; nothing is cached.
        return newInstance(this.progressDaoProvider);
    }
}

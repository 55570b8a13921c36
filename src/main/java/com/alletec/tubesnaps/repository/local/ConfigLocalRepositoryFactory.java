/*
 * Dagger factory that builds a ConfigLocalRepository from an injected SupportedPageDao provider.
 * The DAO is fetched when a repository is built, not when the factory is created.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigLocalRepositoryFactory implements Factory<ConfigLocalRepository> {
    private final Provider<SupportedPageDao> configDaoProvider;

    public ConfigLocalRepositoryFactory(Provider<SupportedPageDao> configDaoProvider2) {
        this.configDaoProvider = configDaoProvider2;
    }

    public static ConfigLocalRepositoryFactory create(Provider<SupportedPageDao> provider) {
        return new ConfigLocalRepositoryFactory(provider);
    }

    /**
     * Calls provider.get() once per repository, so each instance gets whatever DAO the provider
     * returns at that moment.
     */
    public static ConfigLocalRepository newInstance(Provider<SupportedPageDao> provider) {
        return new ConfigLocalRepository(provider.get());
    }

    @Override // javax.inject.Provider
    public ConfigLocalRepository get() {
        return newInstance(this.configDaoProvider);
    }
}

/*
 * Dagger factory that builds a ConfigRemoteRepository from a ConfigService provider, taking the
 * service when each repository is built.
 */
package com.alletec.tubesnaps.repository.remote;

import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRemoteRepositoryFactory implements Factory<ConfigRemoteRepository> {
    private final Provider<ConfigService> configServiceProvider;

    public ConfigRemoteRepositoryFactory(Provider<ConfigService> configServiceProvider2) {
        this.configServiceProvider = configServiceProvider2;
    }

    public static ConfigRemoteRepositoryFactory create(Provider<ConfigService> provider) {
        return new ConfigRemoteRepositoryFactory(provider);
    }

    public static ConfigRemoteRepository newInstance(Provider<ConfigService> provider) {
        // Calls provider.get() once per build, so every repository holds whatever service the
        // provider returns at that point.
        return new ConfigRemoteRepository(provider.get());
    }

    @Override // javax.inject.Provider
    public ConfigRemoteRepository get() {
        // Returns a new repository on every call; no instance is cached.
        return newInstance(this.configServiceProvider);
    }
}

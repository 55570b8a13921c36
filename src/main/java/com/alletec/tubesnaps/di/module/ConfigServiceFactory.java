/*
 * Dagger factory that supplies ConfigService from AppModule. get takes the client from its
 * provider on every call and passes it to provideConfigService. The factory keeps no instance of
 * its own, so each get calls the module again.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideConfigService.
 */
public final class ConfigServiceFactory implements Factory<ConfigService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ConfigServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ConfigService get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static ConfigService provideInstance(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // Whether this returns a new or a shared client depends on the provider that was passed in.
    return proxyProvideConfigService(module, okHttpClientProvider.get());
  }

  public static ConfigServiceFactory provideConfigService(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ConfigServiceFactory(module, okHttpClientProvider);
  }

  public static ConfigService proxyProvideConfigService(AppModule instance, OkHttpClient okHttpClient) {
    // A null from the module becomes an exception with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideConfigService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

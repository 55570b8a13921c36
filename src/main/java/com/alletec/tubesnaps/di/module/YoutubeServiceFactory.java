/*
 * Supplies the YoutubeService to the injection graph: get takes an OkHttpClient from
 * okHttpClientProvider and passes it to AppModule.provideYoutubeService. A null service throws a
 * NullPointerException. The client must be resolvable before the service, and the static methods
 * run the same steps without a factory instance.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.repository.remote.service.YoutubeService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideYoutubeService.
 */
public final class YoutubeServiceFactory implements Factory<YoutubeService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public YoutubeServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public YoutubeService get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static YoutubeService provideInstance(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // The client is read from its provider on every get, not stored here.
    return proxyProvideYoutubeService(module, okHttpClientProvider.get());
  }

  public static YoutubeServiceFactory provideYoutubeService(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new YoutubeServiceFactory(module, okHttpClientProvider);
  }

  public static YoutubeService proxyProvideYoutubeService(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideYoutubeService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

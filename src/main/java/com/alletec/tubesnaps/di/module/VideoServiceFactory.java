/*
 * Supplies the VideoService to the injection graph: get takes an OkHttpClient from
 * okHttpClientProvider and passes it to AppModule.provideVideoService. A null service throws a
 * NullPointerException. The client must be resolvable before the service, and the static methods
 * run the same steps without an instance.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.repository.remote.service.VideoService;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideVideoService.
 */
public final class VideoServiceFactory implements Factory<VideoService> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public VideoServiceFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public VideoService get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static VideoService provideInstance(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    // The client is read from its provider on every get, not stored here.
    return proxyProvideVideoService(module, okHttpClientProvider.get());
  }

  public static VideoServiceFactory provideVideoService(AppModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new VideoServiceFactory(module, okHttpClientProvider);
  }

  public static VideoService proxyProvideVideoService(AppModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideVideoService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}

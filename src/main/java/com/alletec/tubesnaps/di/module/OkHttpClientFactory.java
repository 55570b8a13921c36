/*
 * Supplies the OkHttpClient to the injection graph: get takes the Application from
 * applicationProvider and passes it to AppModule.provideOkHttpClient. A null client throws a
 * NullPointerException instead of being injected. The static methods run the same steps without a
 * factory instance.
 */
package com.alletec.tubesnaps.di.module;

import android.app.Application;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideOkHttpClient.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public OkHttpClientFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, applicationProvider);
  }

  public static OkHttpClient provideInstance(AppModule module, Provider<Application> applicationProvider) {
    // The Application is read from its provider on every get, not stored in the factory.
    return proxyProvideOkHttpClient(module, applicationProvider.get());
  }

  public static OkHttpClientFactory provideOkHttpClient(AppModule module, Provider<Application> applicationProvider) {
    return new OkHttpClientFactory(module, applicationProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

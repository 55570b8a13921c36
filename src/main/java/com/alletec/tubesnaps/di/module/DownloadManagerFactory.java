/*
 * Supplies the system DownloadManager to the injection graph: get takes the application from
 * applicationProvider, passes it to StorageModule.provideDownloadManager and returns the result.
 * provideDownloadManager builds a factory from a module and a provider, and the proxy method runs
 * the module call directly without one.
 */
package com.alletec.tubesnaps.di.module;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for StorageModule.provideDownloadManager.
 */
public final class DownloadManagerFactory implements Factory<DownloadManager> {
  private final StorageModule module;

  private final Provider<Application> applicationProvider;

  public DownloadManagerFactory(StorageModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DownloadManager get() {
    return provideInstance(module, applicationProvider);
  }

  public static DownloadManager provideInstance(StorageModule module, Provider<Application> applicationProvider) {
    return proxyProvideDownloadManager(module, applicationProvider.get());
  }

  public static DownloadManagerFactory provideDownloadManager(StorageModule module, Provider<Application> applicationProvider) {
    return new DownloadManagerFactory(module, applicationProvider);
  }

  public static DownloadManager proxyProvideDownloadManager(StorageModule instance, Application application) {
    // getSystemService may return null, and this check turns that into a NullPointerException with
    // the message below instead of an injected null.
    return Preconditions.checkNotNull(
        instance.provideDownloadManager(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

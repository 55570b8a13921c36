/*
 * Supplies AppUtil to the injection graph through StorageModule.providePreferences, whose name
 * differs from the type it returns. get calls the held module on every use and throws a
 * NullPointerException if the module returns null.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.util.AppUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StorageModule.providePreferences.
 */
public final class PreferencesFactory implements Factory<AppUtil> {
  private final StorageModule module;

  public PreferencesFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public AppUtil get() {
    return provideInstance(module);
  }

  public static AppUtil provideInstance(StorageModule module) {
    return proxyProvidePreferences(module);
  }

  /**
   * Wraps the module in a factory without calling it.
   */
  public static PreferencesFactory providePreferences(StorageModule module) {
    return new PreferencesFactory(module);
  }

  public static AppUtil proxyProvidePreferences(StorageModule instance) {
    return Preconditions.checkNotNull(
        instance.providePreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies Analytics to the injection graph through StorageModule.provideSettings, whose name
 * differs from the type it returns. get calls the module each time and throws a
 * NullPointerException on a null result.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.util.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StorageModule.provideSettings.
 */
public final class SettingsFactory implements Factory<Analytics> {
  private final StorageModule module;

  public SettingsFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideInstance(module);
  }

  public static Analytics provideInstance(StorageModule module) {
    return proxyProvideSettings(module);
  }

  public static SettingsFactory provideSettings(StorageModule module) {
    return new SettingsFactory(module);
  }

  /**
   * Static, so the module can be called without a factory instance.
   */
  public static Analytics proxyProvideSettings(StorageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSettings(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

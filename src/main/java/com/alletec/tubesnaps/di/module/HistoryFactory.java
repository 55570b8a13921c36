/*
 * Supplies a Repository to the injection graph through StorageModule.provideHistory, whose name
 * differs from the type it returns. get calls the held module each time and throws a
 * NullPointerException if it returns null.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.util.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StorageModule.provideHistory.
 */
public final class HistoryFactory implements Factory<Repository> {
  private final StorageModule module;

  public HistoryFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Repository get() {
    return provideInstance(module);
  }

  public static Repository provideInstance(StorageModule module) {
    return proxyProvideHistory(module);
  }

  /**
   * Builds a factory around the given module; the module is not called until get.
   */
  public static HistoryFactory provideHistory(StorageModule module) {
    return new HistoryFactory(module);
  }

  public static Repository proxyProvideHistory(StorageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHistory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies FileUtil to the injection graph by calling StorageModule.provideFileUtil on the held
 * module, which needs no other dependency. Each get calls the module again, and a null result
 * throws a NullPointerException.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.util.FileUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for StorageModule.provideFileUtil.
 */
public final class FileUtilFactory implements Factory<FileUtil> {
  private final StorageModule module;

  public FileUtilFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public FileUtil get() {
    return provideInstance(module);
  }

  public static FileUtil provideInstance(StorageModule module) {
    return proxyProvideFileUtil(module);
  }

  public static FileUtilFactory provideFileUtil(StorageModule module) {
    return new FileUtilFactory(module);
  }

  /**
   * Static, so a caller holding only a module can get the value without a factory.
   */
  public static FileUtil proxyProvideFileUtil(StorageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFileUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

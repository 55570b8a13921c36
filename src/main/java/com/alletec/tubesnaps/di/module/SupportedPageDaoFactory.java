/*
 * Supplies the SupportedPageDao to the injection graph: get takes the AppDatabase from
 * databaseProvider and passes it to DatabaseModule.provideSupportedPageDao, which returns the
 * database's getPageDao result. A null database throws in the module's parameter check, and a null
 * DAO throws here.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideSupportedPageDao.
 */
public final class SupportedPageDaoFactory implements Factory<SupportedPageDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SupportedPageDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SupportedPageDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static SupportedPageDao provideInstance(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    // The database is read from its provider on each call.
    return proxyProvideSupportedPageDao(module, databaseProvider.get());
  }

  /**
   * Builds a factory around the module and provider without reading either.
   */
  public static SupportedPageDaoFactory provideSupportedPageDao(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new SupportedPageDaoFactory(module, databaseProvider);
  }

  public static SupportedPageDao proxyProvideSupportedPageDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideSupportedPageDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

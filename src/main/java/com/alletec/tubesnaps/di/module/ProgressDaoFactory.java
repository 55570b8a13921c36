/*
 * Supplies the ProgressDao to the injection graph: get takes the AppDatabase from databaseProvider
 * and passes it to DatabaseModule.provideProgressDao, which returns that database's DAO. The
 * database must be resolvable before this DAO, and a null DAO throws a NullPointerException.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideProgressDao.
 */
public final class ProgressDaoFactory implements Factory<ProgressDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ProgressDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ProgressDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static ProgressDao provideInstance(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    // The database comes from the provider at each call, so this factory holds neither a DAO nor a
    // database of its own.
    return proxyProvideProgressDao(module, databaseProvider.get());
  }

  public static ProgressDaoFactory provideProgressDao(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ProgressDaoFactory(module, databaseProvider);
  }

  public static ProgressDao proxyProvideProgressDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideProgressDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

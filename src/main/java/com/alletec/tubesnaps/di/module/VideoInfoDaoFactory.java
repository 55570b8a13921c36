/*
 * Supplies the VideoInfoDao to the injection graph: get takes the AppDatabase from
 * databaseProvider and passes it to DatabaseModule.provideVideoInfoDao, which returns that
 * database's DAO. A null database fails in the module's parameter check, and a null DAO fails here
 * with a NullPointerException.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideVideoInfoDao.
 */
public final class VideoInfoDaoFactory implements Factory<VideoInfoDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public VideoInfoDaoFactory(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VideoInfoDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static VideoInfoDao provideInstance(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    // The database is fetched from its provider at each call; the factory keeps neither it nor the
    // DAO.
    return proxyProvideVideoInfoDao(module, databaseProvider.get());
  }

  public static VideoInfoDaoFactory provideVideoInfoDao(DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new VideoInfoDaoFactory(module, databaseProvider);
  }

  public static VideoInfoDao proxyProvideVideoInfoDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.provideVideoInfoDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}

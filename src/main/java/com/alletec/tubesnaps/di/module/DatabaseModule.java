/*
 * Builds the Room database stored under DATABASE_NAME from the application context, and hands out
 * its three DAOs, each taken from that same database. The DAO methods take the database as an
 * argument, so the graph must resolve provideDatabase before any of them. Each method throws on a
 * null argument, and provideDatabase also throws on a null build result.
 */
package com.alletec.tubesnaps.di.module;

import androidx.room.Room;

import com.alletec.tubesnaps.DLApplication;
import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/**
 * The Room database (Room finds AppDatabase_Impl) and its three DAOs.
 */
@Module
public final class DatabaseModule {
    /**
     * Name of the database on the device; changing it makes the app open a different, empty
     * database instead of the existing one.
     */
    public static final String DATABASE_NAME = "app_database";

    @Provides
    @Singleton
    public final AppDatabase provideDatabase(DLApplication application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // build() only configures the database; Room opens the file when it is first used.
        AppDatabase database = Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME).build();
        Intrinsics.checkExpressionValueIsNotNull(database, "Room.databaseBuilder(app…ATABASE_NAME)\n   .build()");
        return database;
    }

    @Provides
    @Singleton
    public final SupportedPageDao provideSupportedPageDao(AppDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        return database.getPageDao();
    }

    @Provides
    @Singleton
    public final VideoInfoDao provideVideoInfoDao(AppDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        return database.getVideoInfoDao();
    }

    @Provides
    @Singleton
    public final ProgressDao provideProgressDao(AppDatabase database) {
        Intrinsics.checkParameterIsNotNull(database, "database");
        return database.getProgressDao();
    }
}

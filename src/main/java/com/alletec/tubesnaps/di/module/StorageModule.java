/*
 * Provides the system DownloadManager and the app's FileUtil, AppUtil, Analytics and Repository to
 * the injection graph. Only the DownloadManager needs the application; the others are built with
 * no arguments.
 */
package com.alletec.tubesnaps.di.module;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;

import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.AppUtil;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.util.Repository;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/**
 * The system DownloadManager and the app's file, preference, analytics and repository helpers.
 */
@Module
public final class StorageModule {

    @Provides
    @Singleton
    public final DownloadManager provideDownloadManager(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        // The cast holds because DOWNLOAD_SERVICE names the DownloadManager service; a null here
        // reaches the factory's null check.
        return (DownloadManager) application.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Provides
    @Singleton
    public final FileUtil provideFileUtil() {
        return new FileUtil();
    }

    @Provides
    @Singleton
    public final AppUtil providePreferences() {
        return new AppUtil();
    }

    @Provides
    @Singleton
    public final Analytics provideSettings() {
        return new Analytics();
    }

    @Provides
    @Singleton
    public final Repository provideHistory() {
        return new Repository();
    }
}

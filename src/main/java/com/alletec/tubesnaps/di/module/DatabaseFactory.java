/*
 * Supplies the app's Room database to the injection graph: get passes the application from
 * applicationProvider to DatabaseModule.provideDatabase and returns what that method builds. A
 * null result fails here instead of being injected. The static methods run the same steps without
 * a factory instance.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.DLApplication;
import com.alletec.tubesnaps.data.local.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DatabaseModule.provideDatabase.
 */
public final class DatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<DLApplication> applicationProvider;

  public DatabaseFactory(DatabaseModule module, Provider<DLApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideInstance(module, applicationProvider);
  }

  public static AppDatabase provideInstance(DatabaseModule module, Provider<DLApplication> applicationProvider) {
    // The application is fetched again on each get, and the module is called again each time; this
    // class keeps no database of its own.
    return proxyProvideDatabase(module, applicationProvider.get());
  }

  public static DatabaseFactory provideDatabase(DatabaseModule module, Provider<DLApplication> applicationProvider) {
    return new DatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase proxyProvideDatabase(DatabaseModule instance, DLApplication application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

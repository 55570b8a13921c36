/*
 * Dagger root component for the application, built from the four listed modules, which injects
 * DLApplication through AndroidInjector. The builder takes the application instance, which makes
 * it available for injection as DLApplication.
 */
package com.alletec.tubesnaps.di;

import com.alletec.tubesnaps.DLApplication;
import com.alletec.tubesnaps.di.module.AppModule;
import com.alletec.tubesnaps.di.module.DatabaseModule;
import com.alletec.tubesnaps.di.module.StorageModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

/**
 * The application's component; AppComponentImpl is its generated implementation.
 */
@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, DatabaseModule.class, StorageModule.class})
public interface AppComponent extends AndroidInjector<DLApplication> {

    // Calling build without first calling application makes Dagger's builder throw.
    @Component.Builder
    interface AppComponentBuilder {
        @BindsInstance
        AppComponentBuilder application(DLApplication application);

        AppComponent build();
    }
}

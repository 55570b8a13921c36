/*
 * Sets up the application object: attachBaseContext installs MultiDex and builds the injection
 * component into androidInjector, which applicationInjector hands to the DaggerApplication base
 * class. onCreate then starts Stetho. Android calls attachBaseContext before onCreate, so the
 * field is set before the base class asks for it.
 */
package com.alletec.tubesnaps;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.stetho.Stetho;
import com.alletec.tubesnaps.di.AppComponent;
import com.alletec.tubesnaps.di.AppComponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import kotlin.jvm.internal.Intrinsics;

public class DLApplication extends DaggerApplication {

    private AndroidInjector<? extends DaggerApplication> androidInjector;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);

        AppComponent.AppComponentBuilder builder = AppComponentImpl.appComponentBuilder();
        builder.application(this);
        androidInjector = builder.build();
    }

    @Override
    public AndroidInjector<? extends DaggerApplication> applicationInjector() {
        if (androidInjector != null) {
            return androidInjector;
        } else {
            // Reached only if applicationInjector runs before attachBaseContext; the Kotlin helper
            // throws, so the throw null below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Stetho.initializeWithDefaults(this);

    }

}

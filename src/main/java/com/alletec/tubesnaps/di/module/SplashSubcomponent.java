/*
 * Injects the members of a SplashActivity; extending Builder lets the graph create an injector for
 * a given activity instance.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.ui.main.splash.SplashActivity;

import dagger.android.AndroidInjector;

/**
 * SplashActivity is this subcomponent's type parameter; Builder is the class to extend.
 */
public interface SplashSubcomponent extends AndroidInjector<SplashActivity> {
   abstract class Builder extends AndroidInjector.Builder<SplashActivity>{}
}

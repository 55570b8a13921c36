/*
 * Injects the members of a MainActivity; extending Builder lets the graph create an injector for a
 * given activity instance.
 */
package com.alletec.tubesnaps.di.module;

import com.alletec.tubesnaps.ui.main.home.MainActivity;

import dagger.android.AndroidInjector;

/**
 * MainActivity is this subcomponent's type parameter; Builder is the class to extend.
 */
public interface MainSubcomponent extends AndroidInjector<MainActivity> {
   abstract class Builder extends AndroidInjector.Builder<MainActivity>{}
}

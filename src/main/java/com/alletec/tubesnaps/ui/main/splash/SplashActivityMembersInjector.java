/*
 * Sets SplashActivity's view model factory field directly during injection.
 */
package com.alletec.tubesnaps.ui.main.splash;

import androidx.lifecycle.ViewModelProvider;

/**
 * Assigns the activity's field directly, so it must stay non-private and be injected before
 * onCreate reads it.
 */
public final class SplashActivityMembersInjector {

  public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

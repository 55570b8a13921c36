/*
 * Static setters that place the view-model factory, the update checker and the screen navigator
 * directly into a MainActivity's fields; each must run before the activity uses that field,
 * because nothing here checks for null.
 */
package com.alletec.tubesnaps.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import com.alletec.tubesnaps.util.UpdateChecker;
import com.alletec.tubesnaps.di.screens.ScreenProvider;

public final class MainActivityMembersInjector {

  public static void injectViewModelFactory(MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUpdateChecker(MainActivity instance,
      UpdateChecker updateChecker) {
    instance.updateChecker = updateChecker;
  }

  public static void injectNavigator(MainActivity instance,
      ScreenProvider navigator) {
    instance.navigator = navigator;
  }
}

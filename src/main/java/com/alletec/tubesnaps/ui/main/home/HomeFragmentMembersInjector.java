/*
 * Static setters that place the view-model factory, AppUtil and MainActivity directly into a
 * HomeScreen's fields; each one must run before the screen reads that field.
 */
package com.alletec.tubesnaps.ui.main.home;

import androidx.lifecycle.ViewModelProvider;

import com.alletec.tubesnaps.util.AppUtil;

public final class HomeFragmentMembersInjector {

  public static void injectViewModelFactory(HomeScreen instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppUtil(HomeScreen instance, AppUtil appUtil) {
    instance.appUtil = appUtil;
  }

  public static void injectActivity(HomeScreen instance, MainActivity activity) {
    instance.activity = activity;
  }
}

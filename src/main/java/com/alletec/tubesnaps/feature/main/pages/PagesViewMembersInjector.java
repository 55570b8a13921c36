/*
 * Sets the two injected fields of a PagesView directly; both must run before onCreateView, where
 * getFactory first throws if factory is unset.
 */
package com.alletec.tubesnaps.feature.main.pages;

import androidx.lifecycle.ViewModelProvider;

import com.alletec.tubesnaps.ui.main.home.MainActivity;

/**
 * Each method writes straight into a field of the screen, so those fields must stay non-private and
 * be set before onCreateView.
 */
public final class PagesViewMembersInjector {

  public static void injectFactory(PagesView instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectActivity(PagesView instance, MainActivity activity) {
    instance.activity = activity;
  }
}

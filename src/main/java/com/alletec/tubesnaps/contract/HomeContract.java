/*
 * Dagger Android injector for HomeScreen; the nested abstract Builder lets Dagger construct it.
 */
package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.ui.main.home.HomeScreen;

public interface HomeContract extends dagger.android.AndroidInjector<HomeScreen> {
   abstract class Base extends dagger.android.AndroidInjector.Builder<HomeScreen>{}
}

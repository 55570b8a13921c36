/*
 * Dagger Android injector for PagesView; the nested abstract Builder lets Dagger construct it.
 */
package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.feature.main.pages.PagesView;

public interface PagesContract extends dagger.android.AndroidInjector<PagesView> {
   abstract class Base extends dagger.android.AndroidInjector.Builder<PagesView>{}
}

/*
 * Dagger Android injector for HistoryScreen, with a nested abstract Builder through which Dagger
 * constructs it.
 */
package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.viewmodel.files.HistoryScreen;

public interface ProgressContract extends dagger.android.AndroidInjector<HistoryScreen> {
    abstract class Base extends dagger.android.AndroidInjector.Builder<HistoryScreen>{}
}

/*
 * Dagger Android injector for SettingsScreen, with a nested abstract Builder through which Dagger
 * constructs it.
 */
package com.alletec.tubesnaps.contract;

import com.alletec.tubesnaps.viewmodel.events.SettingsScreen;

public interface VideosContract extends dagger.android.AndroidInjector<SettingsScreen> {
    abstract class Base extends dagger.android.AndroidInjector.Builder<SettingsScreen>{}
}

package com.alletec.tubesnaps.viewmodel.events;

import androidx.lifecycle.ViewModelProvider;

import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.util.Repository;

/**
 * Writes straight into the screen's fields, so those fields must stay non-private and be declared
 * on SettingsScreen.
 */
public final class EventsViewModelInjector {

    public static void injectFactory(SettingsScreen settingsScreen, ViewModelProvider.Factory factory) {
        settingsScreen.factory = factory;
    }

    public static void injectFileUtil(SettingsScreen settingsScreen, FileUtil fileUtil) {
        settingsScreen.fileUtil = fileUtil;
    }

    public static void injectAnalytics(SettingsScreen settingsScreen, Analytics analytics) {
        settingsScreen.analytics = analytics;
    }

    /**
     * Plain assignment: a later call replaces the earlier repository, and null is not rejected
     * here.
     */
    public static void injectRepository(SettingsScreen settingsScreen, Repository repository) {
        settingsScreen.repository = repository;
    }


}

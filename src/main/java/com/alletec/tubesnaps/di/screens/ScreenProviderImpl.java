package com.alletec.tubesnaps.di.screens;

import com.alletec.tubesnaps.viewmodel.files.HistoryScreen;
import com.alletec.tubesnaps.feature.main.pages.PagesView;
import com.alletec.tubesnaps.viewmodel.events.SettingsScreen;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;

/**
 * Each method returns the instance from Companion.getInstance() of its declared type, so that type
 * decides the lifetime; the return types narrow Fragment.
 */
public final class ScreenProviderImpl implements ScreenProvider {
    @Override // com.alletec.tubesnaps.di.screens.ScreenProvider
    public HomeScreen homeScreen() {
        return HomeScreen.Companion.getInstance();
    }

    @Override // com.alletec.tubesnaps.di.screens.ScreenProvider
    public HistoryScreen videosScreen() {
        return HistoryScreen.Companion.getInstance();
    }

    @Override // com.alletec.tubesnaps.di.screens.ScreenProvider
    public PagesView progressScreen() {
        return PagesView.Companion.getInstance();
    }

    @Override // com.alletec.tubesnaps.di.screens.ScreenProvider
    public SettingsScreen settingsScreen() {
        return SettingsScreen.Companion.getInstance();
    }
}

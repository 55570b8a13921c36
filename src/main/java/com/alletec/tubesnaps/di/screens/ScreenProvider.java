package com.alletec.tubesnaps.di.screens;

import a.k.a.d_2;

/**
 * Source for the app's top-level screens, each returned as d_2.
 */
public interface ScreenProvider {
    d_2 homeScreen();

    d_2 searchScreen();

    d_2 settingsScreen();

    d_2 historyScreen();
}

package com.alletec.tubesnaps.di.screens;

import androidx.fragment.app.Fragment;

/**
 * Source for the app's top-level screens, each returned as Fragment.
 */
public interface ScreenProvider {
    Fragment homeScreen();

    Fragment videosScreen();

    Fragment progressScreen();

    Fragment settingsScreen();
}

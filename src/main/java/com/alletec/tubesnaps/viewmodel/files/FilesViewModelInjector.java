package com.alletec.tubesnaps.viewmodel.files;

import androidx.lifecycle.u;

import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.AppUtil;

/**
 * Sets HistoryScreen fields directly, so they must stay non-private.
 */
public final class FilesViewModelInjector implements c.b_2<HistoryScreen> {


    public static void injectFactory(HistoryScreen historyScreen,
                                     u.b_2 factory) {
        historyScreen.factory = factory;
    }

    /**
     * Stores into appUtil despite the method name.
     */
    public static void injectPreferences(HistoryScreen historyScreen,
                                         AppUtil appUtil) {
        historyScreen.appUtil = appUtil;
    }

    public static void injectAnalytics(HistoryScreen historyScreen,
                                       Analytics analytics) {
        historyScreen.analytics = analytics;
    }


}

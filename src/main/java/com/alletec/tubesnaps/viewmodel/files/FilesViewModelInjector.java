package com.alletec.tubesnaps.viewmodel.files;

import androidx.lifecycle.ViewModelProvider;

import com.alletec.tubesnaps.util.Analytics;
import com.alletec.tubesnaps.util.AppUtil;

/**
 * Sets HistoryScreen fields directly, so they must stay non-private.
 */
public final class FilesViewModelInjector {


    public static void injectFactory(HistoryScreen historyScreen,
                                     ViewModelProvider.Factory factory) {
        historyScreen.factory = factory;
    }

    public static void injectAppUtil(HistoryScreen historyScreen,
                                     AppUtil appUtil) {
        historyScreen.appUtil = appUtil;
    }

    public static void injectAnalytics(HistoryScreen historyScreen,
                                       Analytics analytics) {
        historyScreen.analytics = analytics;
    }


}

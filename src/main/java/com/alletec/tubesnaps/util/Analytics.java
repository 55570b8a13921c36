package com.alletec.tubesnaps.util;

/**
 * One per application, injected into HistoryScreen and SettingsScreen; neither reads a member of it.
 */
public final class Analytics {
}

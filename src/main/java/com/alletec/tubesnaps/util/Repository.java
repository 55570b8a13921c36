/*
 * Wipes every cookie and all web storage data in one call; removeAllCookies is given no callback,
 * so this returns without waiting for the removal to finish.
 */
package com.alletec.tubesnaps.util;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * What the browser keeps of the pages it visited: the cookies and the pages' web storage, which all
 * of the app's web views share.
 */
public final class Repository {

    public final void clearBrowsingData() {
        CookieManager.getInstance().removeAllCookies(null);
        WebStorage.getInstance().deleteAllData();
    }
}

/*
 * Binding helpers that configure a WebView's clients, its JavaScript setting and a script
 * interface, then load its URL. Each one skips null input, so an unbound attribute leaves the
 * WebView's existing setting in place.
 */
package com.alletec.tubesnaps.ui.bindings;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WebViewBindingKt {

    private WebViewBindingKt() {}

    public static final void setChromeClient(WebView webView, WebChromeClient client) {
        if (client != null) {
            webView.setWebChromeClient(client);
        }
    }

    public static final void setViewClient(WebView webView, WebViewClient client) {
        if (client != null) {
            webView.setWebViewClient(client);
        }
    }

    /**
     * Takes a boxed Boolean so that null means no change rather than false.
     */
    public static final void setJavaScriptEnabled(WebView webView, Boolean enable) {
        if (enable != null) {
            webView.getSettings().setJavaScriptEnabled(enable);
        }
    }

    public static final void addJsInterface(WebView webView, String anInterface) {
        if (anInterface != null) {
            // exposes the view's context to page scripts under the given name
            webView.addJavascriptInterface(webView.getContext(), anInterface);
        }
    }

    public static final void loadUrlIfNotEmpty(WebView webView, String url) {
        // Both null and empty strings are ignored, so the current page stays loaded.
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }
}

/*
 * Static helpers the browser tests call on a screen from Screens.launchMain: find the browser
 * tab's HomeScreen, submit text through the search box, and replay a page load's callbacks. Each
 * action ends with idle, so posted work has run before the caller asserts.
 */
package com.alletec.tubesnaps.browser;

import static com.alletec.tubesnaps.screens.Screens.idle;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;
import com.alletec.tubesnaps.ui.main.home.MainActivity;

/** What the browser tests share: the main screen's browser tab and a page loading in it. */
final class Browser {
    private Browser() {
    }

    static HomeScreen homeScreen(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Page 0 is the browser tab; callers read its view, which exists only if getItem hands
        // back the fragment the pager attached.
        return (HomeScreen) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** Types an address into the search box and presses Go, as the keyboard does. */
    static void submit(HomeScreen home, String text) {
        android.widget.AutoCompleteTextView search = home.getView().findViewById(R.id.search_input);
        search.setText(text);
        // Calling onEditorAction directly fires the field's editor action listener without a
        // keyboard.
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    /** What the web view reports while it loads url: started, some progress, finished. */
    static void pageLoads(WebView webView, String url) {
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        // Progress jumps straight to 100 between start and finish, so the screen ends in its
        // finished state.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        idle();
    }
}

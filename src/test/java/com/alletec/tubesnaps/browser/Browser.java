package com.alletec.tubesnaps.browser;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;
import com.alletec.tubesnaps.ui.main.home.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** What the browser tests share: the main screen as a user opens it, its browser tab, and waiting for background work. */
final class Browser {
    private Browser() {
    }

    /** The main screen started, shown and with window focus, as on a device. */
    static MainActivity launchMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true).get();
        idle();
        return activity;
    }

    static HomeScreen homeScreen(MainActivity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        return (HomeScreen) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
    }

    /** Types an address into the search box and presses Go, as the keyboard does. */
    static void submit(HomeScreen home, String text) {
        android.widget.AutoCompleteTextView search = home.getView().findViewById(R.id.search_input);
        search.setText(text);
        search.onEditorAction(EditorInfo.IME_ACTION_GO);
        idle();
    }

    /** What the web view reports while it loads url: started, some progress, finished. */
    static void pageLoads(WebView webView, String url) {
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        idle();
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lets the main looper's clock run (and background threads work) until the condition holds. */
    static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}

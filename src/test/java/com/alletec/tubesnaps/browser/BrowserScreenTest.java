/*
 * Each test starts a ConfigServer on the port of config_base_url, launches the main screen and
 * waits until the browser's list shows three top pages; the server is stopped after each test. The
 * tests then act as a user would, through clicks, typed text and raw touch events on the web view.
 * They read the results from view visibility, the last URL the web view shadow loaded, the
 * keyboard state and the app bar's position.
 */
package com.alletec.tubesnaps.browser;

import static com.alletec.tubesnaps.screens.Screens.idle;
import static com.alletec.tubesnaps.screens.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.repository.local.model.Suggestion;
import com.alletec.tubesnaps.screens.Screens;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;
import com.alletec.tubesnaps.ui.main.home.MainActivity;

import configserver.ConfigServer;

import java.lang.reflect.Field;
import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The browser lists the top pages of the config server (stand-in data file) while no page is open,
 * offers them by name as the user types, and loads a tapped page, a picked suggestion or a submitted
 * address, showing its progress; the close button returns to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {
    private ConfigServer server;
    private HomeScreen home;
    private RecyclerView list;
    private WebView web;

    @Before
    public void openBrowser() throws Exception {
        URI baseUrl = URI.create(RuntimeEnvironment.getApplication().getString(R.string.config_base_url));
        server = ConfigServer.start(baseUrl.getPort());
        MainActivity activity = Screens.launchMain();
        home = Browser.homeScreen(activity);
        list = home.getView().findViewById(R.id.recycler_view);
        web = home.getView().findViewById(R.id.web_view);
        // Waits on the child count because the pages arrive asynchronously from the server; three
        // rows match the three names checked below.
        waitUntil("the top pages", () -> list.getChildCount() == 3);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTopPagesAndLoadsATappedOneWithItsProgress() {
        assertEquals("Example Video", name(0));
        assertEquals("Example Clips", name(1));
        assertEquals("Example News", name(2));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, web.getVisibility());

        // Row 1 is "Example Clips", so its tap must load the clips address and swap the list for
        // the web view.
        list.getChildAt(1).performClick();
        idle();
        assertEquals("https://clips.example.org/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        ProgressBar progress = home.getView().findViewById(R.id.progress_bar);
        View loading = home.getView().findViewById(R.id.loading_bar);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://clips.example.org/", null);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        idle();
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Progress 40 from the chrome client shows on the bar as 40, with both the bar and the
        // loading view visible until the page finishes.
        assertEquals(40, progress.getProgress());
        assertEquals(View.VISIBLE, loading.getVisibility());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://clips.example.org/");
        idle();
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());

        View closeRefresh = home.getView().findViewById(R.id.iv_close_refresh);
        // While a page is open the button closes it; once closed it describes itself as Refresh,
        // so the same view changes role with the screen's state.
        assertEquals("Close", closeRefresh.getContentDescription());
        closeRefresh.performClick();
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        assertEquals("Refresh", closeRefresh.getContentDescription());
    }

    @Test
    public void typingOffersPagesByNameAndPickingOrSubmittingLoads() throws Exception {
        AutoCompleteTextView search = home.getView().findViewById(R.id.search_input);
        search.requestFocus();
        // "clip" matches only "Example Clips" by name, giving one suggestion; the count is awaited
        // rather than read at once.
        search.setText("clip");
        waitUntil("the suggestion", () -> search.getAdapter().getCount() == 1);
        assertEquals("Example Clips", ((Suggestion) search.getAdapter().getItem(0)).getContent());

        // Robolectric leaves the window's visibility GONE, which AutoCompleteTextView checks before it
        // shows the drop-down by itself; a tap on the drop-down's row picks the suggestion.
        search.showDropDown();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView rows = Screens.find(popup.getContentView(), ListView.class);
        // performItemClick with a fresh row view for position 0 fires the same item click that a
        // tap on the row would.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        idle();
        assertEquals("https://clips.example.org/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.getVisibility());
        // After a pick the box shows the loaded address, not the suggestion's name.
        assertEquals("https://clips.example.org/", search.getText().toString());

        InputMethodManager keyboard = (InputMethodManager) RuntimeEnvironment.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Clicking the box after a load gives it focus again and opens the keyboard, which the
        // submit then closes.
        search.performClick();
        idle();
        assertTrue(search.hasFocus());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        Browser.submit(home, "news.example.net");
        assertEquals("http://news.example.net/", shadowOf(web).getLastLoadedUrl());
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        // After a submit the box is left unfocusable as well as without a keyboard.
        assertFalse(search.isFocusable());
    }

    /**
     * Robolectric's WebView has no frame and takes no touch, so the view is given the frame it has
     * on a device and the drag goes straight to its onTouchEvent.
     */
    @Test
    public void draggingThePageScrollsTheAppBarAwayAndBack() throws Exception {
        Browser.submit(home, "https://news.example.net/");
        View appBar = home.getView().findViewById(R.id.app_bar_layout);
        // Left 0, top at the app bar's bottom, right and bottom at the screen's width and height:
        // the web view fills the area under the app bar.
        int[] frame = {0, appBar.getBottom(), home.getView().getWidth(), home.getView().getHeight()};
        String[] edges = {"mLeft", "mTop", "mRight", "mBottom"};
        for (int i = 0; i < 4; i++) {
            Field edge = View.class.getDeclaredField(edges[i]);
            edge.setAccessible(true);
            // Set straight on View's private edge fields by reflection, bypassing layout.
            edge.setInt(web, frame[i]);
        }
        drag(300, 100);
        // An upward drag of 200 px moves the app bar fully off, its top at minus its height; the
        // 200 px drag down then brings it back to 0.
        assertEquals(-appBar.getHeight(), appBar.getTop());
        drag(100, 300);
        assertEquals(0, appBar.getTop());
    }

    /** A touch on a page at rest claims nothing, so the tabs can still take a sideways swipe; a drag claims it. */
    @Test
    public void aTouchOnThePageAtRestLeavesTheGestureToTheTabs() throws Exception {
        Browser.submit(home, "https://news.example.net/");
        // The ViewPager is the home view's direct parent, and it is the group whose intercept flag
        // the web view sets.
        ViewPager pager = (ViewPager) home.getView().getParent();
        long start = SystemClock.uptimeMillis();
        web.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, 300, 0));
        // A lone ACTION_DOWN leaves the flag clear.
        assertFalse(claimed(pager));
        web.onTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, 100, 200, 0));
        // A 100 px move upward 20 ms later counts as a drag and sets the flag.
        assertTrue(claimed(pager));
    }

    /** Whether a child asked the group not to intercept its touches (ViewGroup's FLAG_DISALLOW_INTERCEPT). */
    private static boolean claimed(ViewGroup group) throws Exception {
        Field flags = ViewGroup.class.getDeclaredField("mGroupFlags");
        flags.setAccessible(true);
        return (flags.getInt(group) & 0x80000) != 0;
    }

    private void drag(int fromY, int toY) {
        long start = SystemClock.uptimeMillis();
        web.onTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves 20 ms apart, with y stepped linearly and the multiplication done before
            // the division; from 300 to 100, step 1 is at 300 + (-200)*1/10 = 280 and step 10 at
            // 100.
            web.onTouchEvent(MotionEvent.obtain(start, start + step * 20, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * step / 10, 0));
        }
        // The UP comes 20 ms after the last move, at the end point, and idle then runs any posted
        // scrolling work.
        web.onTouchEvent(MotionEvent.obtain(start, start + 220, MotionEvent.ACTION_UP, 100, toY, 0));
        idle();
    }

    private String name(int row) {
        // Reads the tv_name text of an on-screen row, so the row must be a laid-out child of the
        // list.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_name)).getText().toString();
    }
}

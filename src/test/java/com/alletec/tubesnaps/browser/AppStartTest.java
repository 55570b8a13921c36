/*
 * Checks the launch path and the tab layout of the main screen with Robolectric. The first test
 * runs SplashActivity through setup and reads the next started activity it recorded. The second
 * launches MainActivity through Screens and compares the pager's adapter with the tab strip
 * position by position.
 */
package com.alletec.tubesnaps.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.feature.main.pages.PagesView;
import com.alletec.tubesnaps.screens.Screens;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;
import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.ui.main.splash.SplashActivity;
import com.alletec.tubesnaps.viewmodel.events.SettingsScreen;
import com.alletec.tubesnaps.viewmodel.files.HistoryScreen;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launcher opens the main screen, which shows the four screens as labelled tabs, the browser first. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashOpensMainScreenAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // This is the activity the splash fired during setup; Robolectric records it rather than
        // starting it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenShowsFourLabelledTabsBrowserFirst() {
        MainActivity activity = Screens.launchMain();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) pager.getAdapter();
        // Index i of both lists describes page i, so its fragment class and its tab label must
        // line up; for example, page 2 is HistoryScreen under "Videos".
        List<Class<?>> screens = Arrays.asList(HomeScreen.class, PagesView.class, HistoryScreen.class, SettingsScreen.class);
        List<String> labels = Arrays.asList("Browser", "Downloading", "Videos", "Settings");
        assertEquals(4, adapter.getCount());
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(screens.get(i), adapter.getItem(i).getClass());
            assertEquals(labels.get(i), tabs.getTabAt(i).getText().toString());
        }
        assertEquals(0, pager.getCurrentItem());
        // Checks that the first page is actually laid out on screen, not merely created.
        assertTrue(adapter.getItem(0).getView().isShown());
    }
}

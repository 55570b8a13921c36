/*
 * Checks the settings tab of the main screen from end to end. After clearing FileProvider's cached
 * roots, it launches the main screen and switches to the SettingsScreen tab. It then compares the
 * shown folder path with FileUtil's app directory and clicks the folder row to inspect the chooser
 * it starts. Last, it sets a cookie, clicks the browser row, and expects both the cookies and a
 * toast.
 */
package com.alletec.tubesnaps.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.viewmodel.events.SettingsScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The folder row shows the download folder and opens it; the browser row clears the browsing
 * data.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void eachRowDoesWhatItNames() throws Exception {
        // Must run before the launch, because the folder row builds its content URI against this
        // test's own external storage folder.
        Screens.forgetFileProviderRoots();
        MainActivity activity = Screens.launchMain();
        SettingsScreen screen = Screens.showTab(activity, SettingsScreen.class);
        TextView path = screen.getView().findViewById(R.id.tv_folder_path);
        assertEquals(new FileUtil().getAppDirectory().getPath(), path.getText().toString());

        screen.getView().findViewById(R.id.folder_row).performClick();
        Screens.idle();
        // The click starts a chooser, so the VIEW intent is read from the chooser's EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("content://com.alletec.tubesnaps.provider/external/Tubesnaps", open.getData().toString());
        assertEquals("resource/folder", open.getType());

        CookieManager.getInstance().setCookie("https://pages.example/", "seen=1");
        // Proves that the cookie was stored, so the assertFalse after the click shows that the row
        // cleared it.
        assertTrue(CookieManager.getInstance().hasCookies());
        screen.getView().findViewById(R.id.browser_row).performClick();
        Screens.idle();
        assertFalse(CookieManager.getInstance().hasCookies());
        assertEquals(activity.getString(R.string.settings_browser_cleared), ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests MainActivity's update prompt by setting the system property remoteconfig.current_version
 * before each launch. Each test then counts the dialogs Robolectric records as shown. That list
 * spans every activity built within one test, so the counts add up across launches.
 */
package com.alletec.tubesnaps.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.main.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's update check against the remote current_version. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    @After
    public void clearRemoteVersion() {
        // System properties outlive a test, so without this the next test would start with the
        // version left here.
        System.clearProperty("remoteconfig.current_version");
    }

    @Test
    public void newerVersionAsksOnceEachAndInstallOpensTheLink() {
        System.setProperty("remoteconfig.current_version", "9");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the click posted, so the started activity has been recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://main-updates.example", open.getDataString());

        // A second launch with the same version 9 leaves the count at 1, so a version already
        // asked about is not asked again.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        System.setProperty("remoteconfig.current_version", "10");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Version 10 is newer than the 9 already asked about, so a second dialog is shown.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void versionEightOrLowerNeitherAsksNorRecords() {
        System.setProperty("remoteconfig.current_version", "8");
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, ShadowDialog.getShownDialogs().size());
        // 0 is the default passed in, so this means the key is absent or zero: version 8 was not
        // recorded.
        assertEquals(0, app.getSharedPreferences(app.getString(R.string.preferences), 0).getInt("LastAskedVersion", 0));
    }
}

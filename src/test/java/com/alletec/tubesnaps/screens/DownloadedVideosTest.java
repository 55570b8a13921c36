/*
 * Writes two files into the app directory, opens the videos tab and checks each row's name and
 * size. It then renames, deletes and plays files through the rows' buttons. MediaStoreRecorder is
 * registered under the media store's authority, so it captures the delete the app sends for the
 * old path, and the broadcast log shows the scan of the new one. rename drives the dialog; row
 * finds a laid-out row by its name text and returns null while none shows.
 */
package com.alletec.tubesnaps.screens;

import static com.alletec.tubesnaps.screens.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerActivity;
import com.alletec.tubesnaps.util.FileUtil;
import com.alletec.tubesnaps.viewmodel.files.HistoryScreen;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The videos tab lists the app directory's files with name and size; a file is renamed on disk
 * and in the list (an empty or taken name is refused with its message), deleted, and played.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadedVideosTest {

    @Test
    public void filesAreListedRenamedDeletedAndPlayed() throws Exception {
        MediaStoreRecorder mediaStore = new MediaStoreRecorder();
        // Registering under MediaStore.AUTHORITY sends the app's media store calls to the recorder
        // instead of the system.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, mediaStore);
        File dir = new FileUtil().getAppDirectory();
        // 1536 bytes is 1536 / 1024 = 1.5 KB, and the 2048 bytes below show as "2 KB".
        File alpha = Screens.write(dir, "alpha.mp4", 1536);
        File beta = Screens.write(dir, "beta.mp4", 2048);
        MainActivity activity = Screens.launchMain();
        HistoryScreen screen = Screens.showTab(activity, HistoryScreen.class);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        // The list fills asynchronously, hence the wait. content_layout, the empty view, is hidden
        // once rows exist.
        waitUntil("two rows", () -> list.getChildCount() == 2);
        assertEquals(View.GONE, screen.getView().findViewById(R.id.content_layout).getVisibility());
        assertEquals("1.5 KB", text(row(list, "alpha.mp4"), R.id.tv_size));
        assertEquals("2 KB", text(row(list, "beta.mp4"), R.id.tv_size));

        rename(list, "alpha.mp4", "gamma.mp4");
        File gamma = new File(dir, "gamma.mp4");
        waitUntil("the renamed row", () -> row(list, "gamma.mp4") != null);
        assertTrue(gamma.exists());
        assertFalse(alpha.exists());
        // the old path leaves the media store and the new one is scanned into it
        assertEquals(Collections.singletonList(alpha.getAbsolutePath()), mediaStore.deleted);
        List<Uri> scanned = new ArrayList<>();
        // Only the broadcasts that ask the media scanner to scan a file are kept. Exactly one is
        // expected, for the new file.
        for (Intent broadcast : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("android.intent.action.MEDIA_SCANNER_SCAN_FILE".equals(broadcast.getAction())) {
                scanned.add(broadcast.getData());
            }
        }
        assertEquals(Collections.singletonList(Uri.fromFile(gamma)), scanned);

        // An empty name is refused with its own toast. The second attempt reuses gamma.mp4, which
        // now exists, and gets the other toast; beta.mp4 stays on disk.
        rename(list, "beta.mp4", "");
        assertEquals(activity.getString(R.string.video_rename_empty), ShadowToast.getTextOfLatestToast());
        rename(list, "beta.mp4", "gamma.mp4");
        assertEquals(activity.getString(R.string.video_rename_exists), ShadowToast.getTextOfLatestToast());
        assertTrue(beta.exists());

        row(list, "gamma.mp4").findViewById(R.id.btn_delete).performClick();
        // The deleted row has gone when one child is left, and the file is gone from disk.
        waitUntil("the deleted row to leave", () -> list.getChildCount() == 1);
        assertFalse(gamma.exists());

        // Tapping a row starts the player with the file's path and name as extras.
        row(list, "beta.mp4").performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(beta.getPath(), play.getStringExtra("video_url"));
        assertEquals("beta.mp4", play.getStringExtra("video_name"));
    }

    /** Types the new name into the rename dialog of the row and confirms it. */
    private static void rename(RecyclerView list, String name, String newName) {
        row(list, name).findViewById(R.id.btn_rename).performClick();
        // Idling lets the click's work run so the dialog exists before it is looked up.
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = Screens.find(dialog.getWindow().getDecorView(), EditText.class);
        // The dialog opens with the current name filled in.
        assertEquals(name, field.getText().toString());
        field.setText(newName);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    private static View row(RecyclerView list, String name) {
        // Only rows that are laid out as children are searched, so a row that is not shown yields
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tv_name))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The system's media store as far as a rename reaches it: the paths whose rows it deletes. */
    public static final class MediaStoreRecorder extends ContentProvider {
        /**
         * Holds the paths the app asked to delete, taken from the first selection argument.
         */
        final List<String> deleted = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // These assertions fail the test inside the provider if a delete targets another table
            // or selection.
            assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, uri);
            assertEquals("_data=?", selection);
            deleted.add(selectionArgs[0]);
            // Reports one deleted row back to the app.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The remaining operations throw, so any unexpected use of the media store fails the
            // test.
            throw new UnsupportedOperationException("the app does not query the media store");
        }

        @Override
        public String getType(Uri uri) {
            throw new UnsupportedOperationException("the app does not ask the media store for types");
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("the app inserts nothing into the media store");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the app updates nothing in the media store");
        }
    }
}

/*
 * Launches the main screen, shows the downloads tab and gets the activity's HomeViewModel and the
 * tab's ProgressViewModel through the screen's own factory. Setting a DownloadChoice on the
 * open-video event stands in for the dialog's choice; the test then reads the enqueued request
 * from Robolectric's DownloadManager shadow. Changing that request's status and byte counts drives
 * the row's text and progress bar, until success or failure removes the row. scans reads the
 * broadcast log to tell finished downloads, which are scanned, from failed ones, which are not.
 */
package com.alletec.tubesnaps.screens;

import static com.alletec.tubesnaps.screens.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.feature.main.pages.PagesView;
import com.alletec.tubesnaps.feature.main.pages.ProgressViewModel;
import com.alletec.tubesnaps.ui.main.home.DownloadChoice;
import com.alletec.tubesnaps.ui.main.home.HomeViewModel;
import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * A download chosen in the dialog (a DownloadChoice on the activity's HomeViewModel) is enqueued
 * into the app directory and shows as a row on the downloads tab; the row follows DownloadManager's
 * byte counts and leaves when the download ends, a finished file being scanned, a failed one not.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadsInProgressTest {

    @Test
    public void chosenDownloadIsFollowedAndLeavesWhenItEnds() throws Exception {
        MainActivity activity = Screens.launchMain();
        PagesView pages = Screens.showTab(activity, PagesView.class);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadowManager = shadowOf(manager);
        // Scoped to the activity with the fragment's factory, so this is the instance the screen
        // observes. ProgressViewModel, scoped to the fragment, exposes the live items list whose
        // download ids are read below.
        HomeViewModel home = ViewModelProviders.of(activity, pages.factory).get(HomeViewModel.class);
        List<ProgressInfo> items = ViewModelProviders.of(pages, pages.factory).get(ProgressViewModel.class).getItems();
        RecyclerView list = pages.getView().findViewById(R.id.recycler_view);
        View emptyView = pages.getView().findViewById(R.id.content_layout);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        String thumbnail = new File(activity.getCacheDir(), "no-thumbnail.jpg").getPath();
        FormatInfo video720 = new FormatInfo("https://videos.example/clip-720.mp4", "mp4", 720, 4000L, false);
        FormatInfo audio = new FormatInfo("https://videos.example/clip.m4a", "m4a", 0, 1000L, true);
        VideoInfo clip = new VideoInfo("v1", "First clip", thumbnail, 65L, Arrays.asList(video720, audio), "https://videos.example/watch/v1");
        // Setting the event's value acts as if the user had picked the 720p format in the dialog.
        home.getOpenVideoEvent().setValue(new DownloadChoice(clip, video720));

        // The test waits until the adapter holds the item and a child is laid out, since the row's
        // views are read next.
        waitUntil("the row of the chosen download", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(1, shadowManager.getRequestCount());
        long id = items.get(0).getDownloadId();
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowManager.getRequest(id));
        // The file name is the title plus "_720p" and the format's extension: "First
        // clip_720p.mp4".
        File target = new File(new FileUtil().getAppDirectory(), "First clip_720p.mp4");
        assertEquals(Uri.parse(video720.getUrl()), request.getUri());
        assertEquals(Uri.fromFile(target), request.getDestination());
        assertEquals(View.GONE, emptyView.getVisibility());
        // A duration of 65 seconds shows as 01:05 after the title.
        assertEquals("First clip · 01:05", rowText(list, R.id.tv_subtitle));

        // 1000 of 4000 bytes gives 1000 * 100 / 4000 = 25 percent; 3000 bytes below gives 75.
        request.setStatus(DownloadManager.STATUS_RUNNING);
        request.setTotalSize(4000L);
        request.setBytesSoFar(1000L);
        waitUntil("25%", () -> rowText(list, R.id.tv_title).startsWith("25% · "));
        assertEquals(25, ((ProgressBar) list.getChildAt(0).findViewById(R.id.pb_progress)).getProgress());
        request.setBytesSoFar(3000L);
        waitUntil("75%", () -> rowText(list, R.id.tv_title).startsWith("75% · "));

        // The file is written before success is reported, so the scan and the existence check
        // below refer to a real file.
        Screens.write(target.getParentFile(), target.getName(), 4000);
        request.setBytesSoFar(4000L);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        waitUntil("the finished row to leave", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        assertEquals(Collections.singletonList(Uri.fromFile(target)), scans());
        assertTrue(target.exists());

        // a failed download leaves too, without a scan, and the empty view returns
        home.getOpenVideoEvent().setValue(new DownloadChoice(clip, audio));
        waitUntil("the audio row", () -> list.getAdapter().getItemCount() == 1);
        ShadowDownloadManager.ShadowRequest failed = shadowOf(shadowManager.getRequest(items.get(0).getDownloadId()));
        // The audio format has no height suffix, so its name is the title plus ".m4a".
        assertEquals(Uri.fromFile(new File(target.getParentFile(), "First clip.m4a")), failed.getDestination());
        failed.setStatus(DownloadManager.STATUS_FAILED);
        waitUntil("the failed row to leave", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());
        // The count is still one, from the finished video: the failed download was not scanned.
        assertEquals(1, scans().size());
    }

    private static String rowText(RecyclerView list, int id) {
        View row = list.getChildAt(0);
        // An empty string while no row exists lets the waitUntil conditions be polled before the
        // row appears.
        return row == null ? "" : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The files the app asked the media scanner to index. */
    private static List<Uri> scans() {
        List<Uri> files = new ArrayList<>();
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if ("android.intent.action.MEDIA_SCANNER_SCAN_FILE".equals(intent.getAction())) {
                files.add(intent.getData());
            }
        }
        return files;
    }
}

/*
 * Each test starts a ConfigServer, launches the main screen and keeps handles on the browser's
 * HomeScreen, its web view and the activity-scoped HomeViewModel. The tests first load a supported
 * page through the search box and wait until BrowserViewModel counts it as supported. They then
 * call MainActivity's onVideoFound with a JSON video, as the page script would, and inspect the
 * latest dialog Robolectric recorded.
 */
package com.alletec.tubesnaps.browser;

import static com.alletec.tubesnaps.screens.Screens.idle;
import static com.alletec.tubesnaps.screens.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.screens.Screens;
import com.alletec.tubesnaps.ui.main.home.BrowserViewModel;
import com.alletec.tubesnaps.ui.main.home.DownloadChoice;
import com.alletec.tubesnaps.ui.main.home.HomeScreen;
import com.alletec.tubesnaps.ui.main.home.HomeViewModel;
import com.alletec.tubesnaps.ui.main.home.MainActivity;
import com.alletec.tubesnaps.util.JsonMapper;

import configserver.ConfigServer;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A video handed through MainActivity's JavaScript interface on a page that matches a supported
 * pattern (stand-in data file) opens the download dialog with each size in MB; a pick posts its
 * DownloadChoice on HomeViewModel.openVideoEvent and closes the dialog. Then the branches.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadDialogTest {
    /**
     * One video with three mp4 formats at 360, 480 and 720 and one audio-only m4a; fileSize is in
     * bytes, so 12300000 shows as 12.3 MB, divided by 1,000,000 and given one decimal.
     */
    private static final String VIDEO_JSON = "{\"id\":\"v1\",\"title\":\"A clip\","
            + "\"thumbnailUrl\":\"https://video.example.com/v1.jpg\",\"duration\":65,\"formats\":["
            + "{\"url\":\"https://video.example.com/v1-360.mp4\",\"ext\":\"mp4\",\"quality\":360,\"fileSize\":12300000,\"audio\":false},"
            + "{\"url\":\"https://video.example.com/v1-480.mp4\",\"ext\":\"mp4\",\"quality\":480,\"fileSize\":25600000,\"audio\":false},"
            + "{\"url\":\"https://video.example.com/v1-720.mp4\",\"ext\":\"mp4\",\"quality\":720,\"fileSize\":51200000,\"audio\":false},"
            + "{\"url\":\"https://video.example.com/v1.m4a\",\"ext\":\"m4a\",\"quality\":0,\"fileSize\":3400000,\"audio\":true}],"
            + "\"originalUrl\":\"https://video.example.com/watch?v=1\"}";
    /**
     * The same address appears as the video's originalUrl.
     */
    private static final String SUPPORTED_PAGE = "https://video.example.com/watch?v=1";

    private ConfigServer server;
    private MainActivity activity;
    private HomeScreen home;
    private WebView web;
    private HomeViewModel homeViewModel;

    @Before
    public void openBrowser() throws Exception {
        URI baseUrl = URI.create(RuntimeEnvironment.getApplication().getString(R.string.config_base_url));
        server = ConfigServer.start(baseUrl.getPort());
        activity = Screens.launchMain();
        home = Browser.homeScreen(activity);
        web = home.getView().findViewById(R.id.web_view);
        // Scoped to the activity with its own factory; this is the instance the test reads
        // openVideoEvent from.
        homeViewModel = ViewModelProviders.of(activity, activity.viewModelFactory).get(HomeViewModel.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void videoOnSupportedPageOpensDialogWithTitleAndSizes() throws Exception {
        openSupported();
        Dialog dialog = hand(VIDEO_JSON);
        assertTrue(dialog.isShowing());
        // Labels join the quality and the size with " · "; for example, 25600000 bytes at quality
        // 480 gives "480p video · 25.6 MB", and the audio row carries no quality.
        assertEquals("360p video · 12.3 MB", text(dialog, R.id.tv_download_video_360p));
        assertEquals("480p video · 25.6 MB", text(dialog, R.id.tv_download_video_480p));
        assertEquals("720p video · 51.2 MB", text(dialog, R.id.tv_download_video_720p));
        assertEquals("Audio · 3.4 MB", text(dialog, R.id.tv_download_audio));
        assertEquals("A clip", text(dialog, R.id.tv_video_title));
    }

    @Test
    public void videoOnUnsupportedPageIsIgnored() throws Exception {
        openSupported();
        open("https://news.example.net/story");
        hand(VIDEO_JSON);
        // Null means no dialog was shown at all in this test, since the supported page opened
        // before it was handed no video.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void missingQualityIsRemoved() throws Exception {
        openSupported();
        Dialog dialog = hand(VIDEO_JSON.replace("\"quality\":480", "\"quality\":1080"));
        // With no 480 format the 480p row is taken out of the dialog, not merely hidden, so
        // findViewById finds nothing.
        assertNull(dialog.findViewById(R.id.tv_download_video_480p));
        assertNotNull(dialog.findViewById(R.id.tv_download_video_360p));
        assertNotNull(dialog.findViewById(R.id.tv_download_video_720p));
    }

    @Test
    public void eachOptionCallsItsOwnChoice() throws Exception {
        openSupported();
        VideoInfo video = new JsonMapper().fromJson(VIDEO_JSON);
        int[] options = {R.id.tv_download_video_360p, R.id.tv_download_video_480p, R.id.tv_download_video_720p, R.id.tv_download_audio};
        FormatInfo[] formats = {video.getFormat(360), video.getFormat(480), video.getFormat(720), video.getAudio()};
        // A fresh dialog for each option, since each pick closes the dialog it was made in.
        for (int i = 0; i < options.length; i++) {
            Dialog dialog = hand(VIDEO_JSON);
            dialog.findViewById(options[i]).performClick();
            idle();
            // Equality with a DownloadChoice built from a separate parse of the same JSON means
            // the choice is compared by value.
            assertEquals(new DownloadChoice(video, formats[i]), homeViewModel.getOpenVideoEvent().getValue());
            assertFalse(dialog.isShowing());
        }
        Object lastChoice = homeViewModel.getOpenVideoEvent().getValue();
        // Cancel and the title both close the dialog without posting: assertSame shows the event
        // still holds the very object from the last pick.
        for (int closer : new int[]{R.id.btn_cancel, R.id.tv_video_title}) {
            Dialog dialog = hand(VIDEO_JSON);
            dialog.findViewById(closer).performClick();
            idle();
            assertSame(lastChoice, homeViewModel.getOpenVideoEvent().getValue());
            assertFalse(dialog.isShowing());
        }
    }

    /** Loads url in the browser as a user does: typed in, then the web view reports the page. */
    private void open(String url) {
        Browser.submit(home, url);
        // Checks that the submit loaded exactly this address before the load callbacks are
        // replayed.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        Browser.pageLoads(web, url);
    }

    /** Opens the supported page once the supported pages have come from the config server. */
    private void openSupported() throws Exception {
        open(SUPPORTED_PAGE);
        BrowserViewModel browser = ViewModelProviders.of(home, home.viewModelFactory).get(BrowserViewModel.class);
        // Polled because the supported patterns come from the server in the background; the check
        // is made against the page already open.
        waitUntil("the supported pages", browser::isSupportedPage);
    }

    /** A page script hands the video's JSON to the interface the web view exposes. */
    private Dialog hand(String json) {
        // MainActivity itself is registered on the web view under "Downloader".
        MainActivity bridge = (MainActivity) shadowOf(web).getJavascriptInterface("Downloader");
        bridge.onVideoFound(json);
        idle();
        // Returns the dialog shown last, or null if there is none; a call that shows nothing may
        // return an older dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

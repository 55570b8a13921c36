/*
 * Starts VideoPlayerActivity with the extras the downloads list sends and reaches its fragment's
 * data binding to inspect the VideoView shadow and the toolbar. The test calls the prepared
 * listener itself with a real MediaPlayer, whose shadow records volumes, then idles the main
 * looper so the time texts update. The play, pause and mute buttons are clicked in turn and each
 * effect is checked, and then the toolbar's back finishes the activity.
 */
package com.alletec.tubesnaps.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.PlayerFragmentBinding;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerActivity;
import com.alletec.tubesnaps.ui.main.player.VideoPlayerFragment;
import com.alletec.tubesnaps.util.FileUtil;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/**
 * The player shows the video's name, sets its source through the FileProvider and plays it;
 * duration and playing time show; play and pause act on playback, mute toggles silence (the player
 * starts muted); the toolbar's back closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playerShowsAndControlsTheVideo() throws Exception {
        Screens.forgetFileProviderRoots();
        File clip = Screens.write(new FileUtil().getAppDirectory(), "clip.mp4", 100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("video_url", clip.getPath())
                .putExtra("video_name", "clip.mp4");
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        Screens.idle();
        VideoPlayerFragment fragment = (VideoPlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        PlayerFragmentBinding binding = VideoPlayerFragment.getDataBinding(fragment);
        ShadowVideoView video = shadowOf(binding.videoView);

        assertEquals("clip.mp4", binding.toolbar.getTitle().toString());
        // The file's path under the app directory is turned into a content Uri of the app's
        // FileProvider.
        assertEquals("content://com.alletec.tubesnaps.provider/external/Tubesnaps/clip.mp4", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // 65000 ms is 65 s, shown as 01:05. The prepared listener is called by hand because the
        // shadow VideoView never prepares a player.
        video.setDuration(65000);
        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        binding.videoView.seekTo(3000);
        // Idling the main looper for one second lets the posted time update run; the position 3000
        // ms shows as 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:05", binding.durationText.getText().toString());
        assertEquals("00:03", binding.currentTimeText.getText().toString());
        // A left volume of 0 right after preparation shows that the player starts muted.
        assertEquals(0f, shadowOf(player).getLeftVolume(), 0f);

        binding.pauseButton.performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        binding.playButton.performClick();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        binding.muteButton.performClick();
        // The first mute click sets the volume to 1; the second sets it back to 0.
        assertEquals(1f, shadowOf(player).getLeftVolume(), 0f);
        binding.muteButton.performClick();
        assertEquals(0f, shadowOf(player).getRightVolume(), 0f);

        ArrayList<View> back = new ArrayList<>();
        // The back button is found by its content description, the player_back string.
        binding.toolbar.findViewsWithText(back, activity.getString(R.string.player_back), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        back.get(0).performClick();
        assertTrue(activity.isFinishing());
    }
}

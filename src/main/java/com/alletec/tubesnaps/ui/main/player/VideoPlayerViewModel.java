/*
 * Holds the player's bindable labels and mute state and drives the VideoView through the fragment
 * it is linked to. onStart starts playback and a clock that writes the formatted position every
 * second on the main thread, until onStop removes the clock. Mute toggles a flag and, once a
 * MediaPlayer has been prepared, applies the matching volume to both channels.
 */
package com.alletec.tubesnaps.ui.main.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.ObservableField;

import com.alletec.tubesnaps.ui.base.BaseViewModel;
import com.alletec.tubesnaps.util.TimeFormatter;

public final class VideoPlayerViewModel extends BaseViewModel {
    /**
     * Throws if fragment is unset or its view has not been created yet, since getDataBinding
     * requires the binding.
     */
    public final void onPlayClick() {
        VideoPlayerFragment.getDataBinding(this.fragment).videoView.start();
    }

    public final void onPauseClick() {
        VideoPlayerFragment.getDataBinding(this.fragment).videoView.pause();
    }

    public void onStart() {
        onPlayClick();
        this.clock.run();
    }

    public void onStop() {
        this.handler.removeCallbacks(this.clock);
    }


    public final ObservableField<String> getCurrentTime() {
        return this.currentTime;
    }

    public final ObservableField<String> getDuration() {
        return this.duration;
    }

    public final ObservableField<String> getName() {
        return this.name;
    }

    public final ObservableField<String> getUrl() {
        return this.url;
    }

    // muted is level 0 (silent), unmuted level 100 (full); maps the level onto a logarithmic volume between 0 and 1
    public final float getVolume() {
        // Only two levels occur. Muted gives remaining 100, and log 100 / log 100 = 1, so the
        // volume is 0. Unmuted gives remaining 0, which skips the log of zero and yields a volume
        // of 1.
        double level = this.muted ? (double)0 : (double)100;
        double remaining = 100.0 - level;
        double logRemaining = remaining > 0 ? Math.log(remaining) : 0.0;
        return (float)(1 - logRemaining / Math.log(100.0));
    }

    public final void onMuteClick() {
        // The flag flips even when no player exists yet; the prepared listener later applies the
        // stored state.
        this.muted = !this.muted;
        MediaPlayer player = this.fragment.getMediaPlayer();
        if (player != null) {
            player.setVolume(getVolume(), getVolume());
        }
    }

    public VideoPlayerViewModel() {
    }

    
    private final ObservableField<String> name = new ObservableField("");
    
    private final ObservableField<String> url = new ObservableField("");
    
    private final ObservableField<String> currentTime = new ObservableField("");
    
    private final ObservableField<String> duration = new ObservableField("");
    /**
     * Starts muted, so playback begins silent.
     */
    private boolean muted = true;

    /**
     * The screen whose player the controls act on; VideoPlayerFragment sets it when it binds this
     * model.
     */
    VideoPlayerFragment fragment;

    /**
     * Bound to the main looper so the clock's view updates run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    // shows the playing position every second until onStop
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            currentTime.set(TimeFormatter.INSTANCE.formatDuration(VideoPlayerFragment.getDataBinding(fragment).videoView.getCurrentPosition()));
            // Re-posts itself one second later, so the chain continues until onStop removes it.
            handler.postDelayed(this, 1000);
        }
    };
}

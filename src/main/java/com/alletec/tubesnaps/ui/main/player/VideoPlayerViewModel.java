package com.alletec.tubesnaps.ui.main.player;

import androidx.databinding.ObservableField;

import com.alletec.tubesnaps.ui.base.BaseViewModel;

public final class VideoPlayerViewModel extends BaseViewModel {
    public final void onPlayClick() {
    }

    public final void onPauseClick() {
    }

    public void onStart() {
    }

    public void onStop() {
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

    // maps the 0..100 level onto a logarithmic volume between 0 and 1
    public final float getVolume() {
        double level = this.muted ? (double)100 : (double)0;
        double remaining = 100.0 - level;
        // The guard keeps log(0), negative infinity, out of the result: level 100 gives 1.0, and
        // level 0 gives 1 - ln100/ln100 = 0.0.
        double logRemaining = remaining > 0 ? Math.log(remaining) : 0.0;
        return (float)(1 - logRemaining / Math.log(100.0));
    }

    public final void onMuteClick() {
    }

    public VideoPlayerViewModel() {
    }

    
    /**
     * All four start as "" so bindings never read null; the fragment overwrites name and url only
     * when the argument is present.
     */
    private final ObservableField<String> name = new ObservableField("");
    
    private final ObservableField<String> url = new ObservableField("");
    
    private final ObservableField<String> currentTime = new ObservableField("");
    
    private final ObservableField<String> duration = new ObservableField("");
    private boolean muted = true;
}

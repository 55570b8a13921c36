/*
 * Holds the home screen's bindable state and its one-shot events: a progress value, a grid span
 * count, a dismiss signal and the DownloadChoice to open. This class only creates and exposes
 * these fields; other code sets and observes them.
 */
package com.alletec.tubesnaps.ui.main.home;

import androidx.databinding.ObservableField;

import com.alletec.tubesnaps.ui.base.BaseViewModel;
import com.alletec.tubesnaps.util.SingleLiveEvent;

public final class HomeViewModel extends BaseViewModel {

    public final ObservableField<Integer> getProgress() {
        return this.progress;
    }

    public final SingleLiveEvent<DownloadChoice> getOpenVideoEvent() {
        return this.openVideoEvent;
    }

    public final ObservableField<Integer> getSpanCount() {
        return this.spanCount;
    }

    public final SingleLiveEvent<Void> getDismissEvent() {
        return this.dismissEvent;
    }

    public HomeViewModel() {
    }

    
    /**
     * Starts empty, so observers see null until some code sets a progress value.
     */
    private final ObservableField<Integer> progress = new ObservableField();
    
    /**
     * The span count starts at 4.
     */
    private final ObservableField<Integer> spanCount = new ObservableField<>(4);
    
    private final SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
    
    private final  SingleLiveEvent<DownloadChoice> openVideoEvent = new SingleLiveEvent<>();
}

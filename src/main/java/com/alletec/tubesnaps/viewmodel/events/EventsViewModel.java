package com.alletec.tubesnaps.viewmodel.events;

import com.alletec.tubesnaps.ui.base.BaseViewModel;
import com.alletec.tubesnaps.util.SingleLiveEvent;

public final class EventsViewModel extends BaseViewModel {
    private final SingleLiveEvent<Void> folderEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Void> browserEvent = new SingleLiveEvent<>();

    public final void onFolderClick() {
        // call sets null, so each click produces a single null notification for the observer.
        this.folderEvent.call();
    }

    public final void onBrowserClick() {
        this.browserEvent.call();
    }

    public final SingleLiveEvent<Void> getFolderEvent() {
        return this.folderEvent;
    }

    public final SingleLiveEvent<Void> getBrowserEvent() {
        return this.browserEvent;
    }

    /**
     * There is no data to load or release, so these hooks are empty.
     */
    public void refresh() {
    }

    public void clear() {
    }
}

package com.alletec.tubesnaps.viewmodel.events;

import com.alletec.tubesnaps.ui.base.BaseViewModel;
import com.alletec.tubesnaps.util.SingleLiveEvent;

/**
 * Holds two payload-free events; each call() reaches at most one observer, once.
 */
public final class EventsViewModel extends BaseViewModel {
    private final SingleLiveEvent<Void> firstEvent = new SingleLiveEvent();
    private final SingleLiveEvent<Void> secondEvent = new SingleLiveEvent();

    public final void triggerFirst() {
        // Fires with a null value, since the event type is Void.
        this.firstEvent.call();
    }

    public final void triggerSecond() {
        this.secondEvent.call();
    }

    public final SingleLiveEvent<Void> getFirstEvent() {
        return this.firstEvent;
    }

    public final SingleLiveEvent<Void> getSecondEvent() {
        return this.secondEvent;
    }

    /**
     * Nothing to reload: this model keeps no state beyond its two events.
     */
    public void refresh() {
    }

    public void clear() {
    }
}

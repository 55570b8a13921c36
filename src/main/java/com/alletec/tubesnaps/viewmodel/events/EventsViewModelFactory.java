package com.alletec.tubesnaps.viewmodel.events;

public final class EventsViewModelFactory implements dagger.internal.Factory<EventsViewModel> {
    /**
     * One shared factory is enough because the model has no dependencies.
     */
    private static final EventsViewModelFactory INSTANCE = new EventsViewModelFactory();

    public static EventsViewModelFactory create() {
        return INSTANCE;
    }

    public static EventsViewModel newInstance() {
        return new EventsViewModel();
    }

    @Override
    public EventsViewModel get() {
        return newInstance();
    }
}

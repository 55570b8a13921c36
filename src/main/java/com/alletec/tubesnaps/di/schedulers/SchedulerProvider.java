package com.alletec.tubesnaps.di.schedulers;

import e.a.t;

/**
 * Source for the io and main-thread schedulers used by callers.
 */
public interface SchedulerProvider {
    t io();

    t mainThread();
}

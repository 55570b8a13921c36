/*
 * Supplies RxJava schedulers for I/O work and for main-thread delivery.
 */
package com.alletec.tubesnaps.di.schedulers;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler io();

    Scheduler mainThread();
}

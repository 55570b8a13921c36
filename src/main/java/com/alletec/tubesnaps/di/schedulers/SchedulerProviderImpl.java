/*
 * Implements SchedulerProvider by looking up the RxJava I/O scheduler and the Android main-thread
 * scheduler once, in the constructor, and returning those same two references on every later call.
 */
package com.alletec.tubesnaps.di.schedulers;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulerProviderImpl implements SchedulerProvider {
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;

    public SchedulerProviderImpl() {
        Scheduler io = Schedulers.io();
        // Kotlin's Intrinsics check throws if a lookup returned null, so both fields hold non-null
        // schedulers once construction finishes.
        Intrinsics.checkExpressionValueIsNotNull(io, "Schedulers.io()");
        this.ioScheduler = io;
        Scheduler mainThread = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(mainThread, "AndroidSchedulers.mainThread()");
        this.mainScheduler = mainThread;
    }

    @Override // com.alletec.tubesnaps.di.schedulers.SchedulerProvider
    public Scheduler io() {
        return this.ioScheduler;
    }

    @Override // com.alletec.tubesnaps.di.schedulers.SchedulerProvider
    public Scheduler mainThread() {
        return this.mainScheduler;
    }
}

package com.alletec.tubesnaps.di.schedulers;

import e.a.e0.b_2;
import e.a.t;
import e.a.x.b.a_2;

import g.k.a.e_2;

/**
 * Both schedulers are looked up once in the constructor, so io() and mainThread() return the same
 * objects for the life of this instance.
 */
public final class SchedulerProviderImpl implements SchedulerProvider {
    private final t ioScheduler;
    private final t mainScheduler;

    public SchedulerProviderImpl() {
        e_2.a(b_2.a(), "Schedulers.computation()");
        t io = b_2.b();
        e_2.a(io, "Schedulers.io()");
        this.ioScheduler = io;
        e_2.a(b_2.c(), "Schedulers.newThread()");
        e_2.a(b_2.d(), "Schedulers.single()");
        t mainThread = a_2.a();
        e_2.a(mainThread, "AndroidSchedulers.mainThread()");
        this.mainScheduler = mainThread;
    }

    @Override // com.alletec.tubesnaps.di.schedulers.SchedulerProvider
    public t io() {
        return this.ioScheduler;
    }

    @Override // com.alletec.tubesnaps.di.schedulers.SchedulerProvider
    public t mainThread() {
        return this.mainScheduler;
    }
}

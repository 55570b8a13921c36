/*
 * Dagger factory whose one shared instance hands out a new SchedulerProviderImpl from every get or
 * create call, so each injection site gets its own provider.
 */
package com.alletec.tubesnaps.di.schedulers;

public final class SchedulerProviderFactory implements dagger.internal.Factory<SchedulerProviderImpl> {
    private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

    public static SchedulerProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public SchedulerProviderImpl get() {
        return create();
    }

    public static SchedulerProviderImpl create() {
        return new SchedulerProviderImpl();
    }
}

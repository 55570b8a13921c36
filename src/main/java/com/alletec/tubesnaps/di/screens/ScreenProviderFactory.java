/*
 * Dagger factory for ScreenProviderImpl: its one shared instance returns a new, field-less
 * ScreenProviderImpl from every get or create call.
 */
package com.alletec.tubesnaps.di.screens;

public final class ScreenProviderFactory implements dagger.internal.Factory<ScreenProviderImpl> {
    private static final ScreenProviderFactory INSTANCE = new ScreenProviderFactory();

    public static ScreenProviderFactory getInstance() {
        return INSTANCE;
    }

    public static ScreenProviderImpl create() {
        return new ScreenProviderImpl();
    }

    @Override
    public ScreenProviderImpl get() {
        return create();
    }
}

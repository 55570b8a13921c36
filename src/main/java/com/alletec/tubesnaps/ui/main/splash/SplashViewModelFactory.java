/*
 * Supplies SplashViewModel instances on demand. get delegates to newSplashViewModel, so each call
 * builds a new view model, while getInstance always hands out the one shared factory.
 */
package com.alletec.tubesnaps.ui.main.splash;

import dagger.internal.Factory;

/**
 * Factory class for {@link SplashViewModel}.
 */
public final class SplashViewModelFactory implements Factory<SplashViewModel> {

    /**
     * Stateless, so one shared instance serves all callers; each get() returns a new view model.
     */
    private static final SplashViewModelFactory INSTANCE = new SplashViewModelFactory();

    public SplashViewModelFactory() {

    }


    public static SplashViewModelFactory getInstance() {
        return INSTANCE;
    }


    /**
     * Static, so a caller can build a view model without a factory instance.
     */
    public static SplashViewModel newSplashViewModel() {
        return new SplashViewModel();
    }


    @Override
    public SplashViewModel get() {
        return newSplashViewModel();
    }
}

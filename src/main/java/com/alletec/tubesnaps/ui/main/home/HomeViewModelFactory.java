/*
 * Stateless factory for HomeViewModel: the shared INSTANCE and any other instance behave alike,
 * and every get returns a new model.
 */
package com.alletec.tubesnaps.ui.main.home;

import dagger.internal.Factory;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {

    private static final HomeViewModelFactory INSTANCE = new HomeViewModelFactory();

    public HomeViewModelFactory() {

    }


    public static HomeViewModelFactory getInstance() {
        return INSTANCE;
    }


    public static HomeViewModel newHomeViewModel() {
        return new HomeViewModel();
    }


    @Override
    public HomeViewModel get() {
        return newHomeViewModel();
    }
}

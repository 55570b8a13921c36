/*
 * A SplashViewModel with a no-argument constructor, so its factory can build one without any
 * dependencies.
 */
package com.alletec.tubesnaps.ui.main.splash;

import com.alletec.tubesnaps.ui.base.BaseViewModel;

/**
 * The splash screen's view model; it holds no state, since the screen only opens the main screen.
 */
public final class SplashViewModel extends BaseViewModel {

    public SplashViewModel() {
    }
}

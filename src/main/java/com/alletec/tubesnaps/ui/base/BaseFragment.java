/*
 * Base for Dagger-injected fragments that must let go of their view references whenever their view
 * is destroyed.
 */
package com.alletec.tubesnaps.ui.base;

import dagger.android.support.DaggerFragment;

public abstract class BaseFragment extends DaggerFragment {

    public abstract void releaseViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the framework teardown, so subclasses clear their bindings last.
        releaseViews();
    }
}

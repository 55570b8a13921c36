/*
 * Binding helper that expands or collapses an AppBarLayout, always animating the change.
 */
package com.alletec.tubesnaps.ui.bindings;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutBindingKt {

    private AppBarLayoutBindingKt() {}

    public static final void setExpanded(AppBarLayout appBarLayout, boolean expanded) {
        appBarLayout.setExpanded(expanded, true);
    }
}

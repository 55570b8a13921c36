/*
 * Binding helpers that move a ViewPager to a page with smooth scrolling and set how many pages
 * stay alive beside the current one.
 */
package com.alletec.tubesnaps.ui.bindings;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerBindingKt {

    private ViewPagerBindingKt() {}

    public static final void setCurrentItem(ViewPager viewPager, int item) {
        viewPager.setCurrentItem(item, true);
    }

    public static final void setOffscreenLimit(ViewPager viewPager, int limit) {
        viewPager.setOffscreenPageLimit(limit);
    }
}

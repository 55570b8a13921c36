package com.alletec.tubesnaps.ui.base;

import c.c.l.d_2;

public abstract class BaseFragment extends d_2 {

    public abstract void initViews();

    @Override
    public void Q() {
        super.Q();
        initViews();
    }
}

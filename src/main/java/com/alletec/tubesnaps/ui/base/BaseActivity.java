package com.alletec.tubesnaps.ui.base;

import c.c.l.b_2;

public abstract class BaseActivity extends b_2 {
}

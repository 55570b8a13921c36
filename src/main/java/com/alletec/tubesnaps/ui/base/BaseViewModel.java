package com.alletec.tubesnaps.ui.base;

import androidx.lifecycle.t;

public abstract class BaseViewModel extends t {
}

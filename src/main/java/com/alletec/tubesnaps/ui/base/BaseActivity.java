/*
 * Common base for activities, giving each one Dagger Android injection through
 * DaggerAppCompatActivity.
 */
package com.alletec.tubesnaps.ui.base;

import dagger.android.support.DaggerAppCompatActivity;

public abstract class BaseActivity extends DaggerAppCompatActivity {
}

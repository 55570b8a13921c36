/*
 * Controls the soft keyboard for a given field. showKeyboard focuses the field and asks the input
 * method manager on a later pass to show the keyboard, and hideKeyboard closes it for the field's
 * window. Both get the manager from the view's context.
 */
package com.alletec.tubesnaps.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows and hides the soft keyboard for a text field.
 */
public final class AppUtil {

    public final void showKeyboard(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.requestFocus();
        // A field that is not attached yet (a dialog's, before show) gets the keyboard once it is.
        view.post(new Runnable() {
            @Override
            public final void run() {
                // SHOW_IMPLICIT marks the request as not made by the user, so an implicit-only
                // hide can close this keyboard later.
                AppUtil.this.inputMethodManager(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public final void hideKeyboard(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Flag 0 hides the keyboard however it was opened, using the window that the field is
        // attached to.
        this.inputMethodManager(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private final InputMethodManager inputMethodManager(View view) {
        // A context that returns no such service makes this method throw NullPointerException
        // instead of returning.
        Object service = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (service != null) {
            return (InputMethodManager) service;
        }
        throw new NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager");
    }
}

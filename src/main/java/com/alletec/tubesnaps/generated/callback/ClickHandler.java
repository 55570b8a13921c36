/*
 * Forwards a view's click to one shared Callback together with the int fixed at construction, so a
 * single Callback can tell its sources apart by that id.
 */
package com.alletec.tubesnaps.generated.callback;

import android.view.View;

/**
 * Generated click listener of the bindings: hands each click to the binding's Callback together
 * with the id of the expression that registered it, so one binding serves several views.
 */
public final class ClickHandler implements View.OnClickListener {
    final Callback mListener;
    final int mSourceId;

    public ClickHandler(Callback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId , callbackArg_0);
    }

    public interface Callback {
        void onClick(int sourceId , View callbackArg_0);
    }
}

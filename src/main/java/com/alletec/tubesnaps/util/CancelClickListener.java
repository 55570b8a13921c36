/*
 * Shared dialog button listener that does nothing on click, for a button that should only close
 * the dialog.
 */
package com.alletec.tubesnaps.util;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener INSTANCE = new CancelClickListener();

    CancelClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}

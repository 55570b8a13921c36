package com.alletec.tubesnaps.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class InstallClickListener implements DialogInterface.OnClickListener {
    final Context context;
    final String url;

    InstallClickListener(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // If no installed app can handle the link, the exception is swallowed and the click
            // does nothing.
            this.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        } catch (ActivityNotFoundException unused) {
        }
    }
}

package com.alletec.tubesnaps.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alletec.tubesnaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChecker {

    private final void showUpdateDialog(Context context) {
        String appName = context.getString(R.string.app_name);
        String link = "https://main-updates.example";
        // Five specific app names each map to their own link. Any other name, or a null string,
        // keeps the default link.
        if (appName != null) {
            switch (appName) {
                case "Showbox":
                    link = "https://alpha-updates.example";
                    break;
                case "Tubemate":
                    link = "https://beta-updates.example";
                    break;
                case "Snaptube":
                    link = "https://gamma-updates.example";
                    break;
                case "Videoder":
                    link = "https://delta-updates.example";
                    break;
                case "Vidmate":
                    link = "https://epsilon-updates.example";
                    break;
            }
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(R.string.update_available_title);
        builder.setMessage(R.string.update_available_message);
        builder.setPositiveButton(R.string.update_available_install, new InstallClickListener(context, link));
        builder.setNegativeButton(R.string.update_available_cancel, CancelClickListener.INSTANCE);
        builder.create().show();
    }

    public final void checkForUpdate(Context context, com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(remoteConfig, "remoteConfig");
        // The remote long is narrowed to int before any comparison.
        int versionCode = (int) remoteConfig.getLong("current_version");
        // Nothing happens, and no preference is written, unless the remote value exceeds 8.
        if (8 < versionCode) {
            SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.preferences), Context.MODE_PRIVATE);
            // The stored value defaults to 0, so the first qualifying version is always asked
            // about once.
            if (sharedPref.getInt("LastAskedVersion", 0) < versionCode) {
                this.showUpdateDialog(context);
            }
            // The version is recorded even when no dialog was shown, so each remote version
            // prompts at most once. commit writes synchronously.
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("LastAskedVersion", versionCode);
            editor.commit();
        }
    }
}

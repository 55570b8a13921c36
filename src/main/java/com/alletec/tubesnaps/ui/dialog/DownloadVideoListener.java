/*
 * Callbacks for the download bottom sheet; each receives the dialog so the handler can dismiss it.
 */
package com.alletec.tubesnaps.ui.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public interface DownloadVideoListener {

    void onVideoDownload(BottomSheetDialog dialog, int quality);

    void onAudioDownload(BottomSheetDialog dialog);

    void onCancel(BottomSheetDialog dialog);

    void onDismiss(BottomSheetDialog dialog);
}

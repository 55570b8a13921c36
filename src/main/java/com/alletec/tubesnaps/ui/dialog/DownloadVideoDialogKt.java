package com.alletec.tubesnaps.ui.dialog;

import android.app.Activity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.DialogDownloadVideoBinding;
import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;

import g.c_2;
import g.d_2;
import g.h.w;

import java.util.Map;

public final class DownloadVideoDialogKt {

    public static final void show(Activity activity, VideoInfo videoInfo, DownloadVideoListener downloadVideoListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        DialogDownloadVideoBinding binding =
                DialogDownloadVideoBinding.inflate(activity.getLayoutInflater(), null, false);
        binding.setListener(downloadVideoListener);
        binding.setBottomSheetDialog(bottomSheetDialog);
        /* データ設定 */
        Map<Integer, c_2<AppCompatTextView, Integer>> views = w.a(
                d_2.a(360, new c_2<>(binding.tv360p, R.string.dialog_download_video_360p)),
                d_2.a(480, new c_2<>(binding.tv480p, R.string.dialog_download_video_480p)),
                d_2.a(720, new c_2<>(binding.tv720p, R.string.dialog_download_video_720p))
        );
        for (Map.Entry<Integer, c_2<AppCompatTextView, Integer>> entry : views.entrySet()) {
            int quality = entry.getKey();
            c_2<AppCompatTextView, Integer> viewPair = entry.getValue();
            FormatInfo formatInfo = videoInfo.getFormat(quality);
            if (formatInfo == null) {
                // no format for this quality: drop its option
                binding.layoutOptions.removeView(viewPair.c());
            } else {
                // size in MB
                float fileSize = formatInfo.getFileSize() / 1000000f;
                viewPair.c().setText(activity.getString(viewPair.d(), fileSize));
            }
        }
        FormatInfo audioInfo = videoInfo.getAudio();
        if (audioInfo != null) {
            float audioSize = audioInfo.getFileSize() / 1000000f;
            TextView textView = binding.tvDownloadAudio;
            textView.setText(activity.getString(R.string.dialog_download_audio, audioSize));
        }
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
    }
}

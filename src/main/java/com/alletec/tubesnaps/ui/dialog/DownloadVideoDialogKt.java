/*
 * Builds and shows a bottom sheet offering the video at 360p, 480p or 720p, or its audio alone.
 * The inflated binding gets the listener and the sheet itself, so its handlers can act on the
 * dialog and close it. Each quality option is removed when the video has no format for it, and is
 * otherwise labelled with its size.
 */
package com.alletec.tubesnaps.ui.dialog;

import android.app.Activity;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.binding.DialogDownloadVideoBinding;
import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class DownloadVideoDialogKt {

    public static final void show(Activity activity, VideoInfo videoInfo, DownloadVideoListener downloadVideoListener) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        DialogDownloadVideoBinding binding =
                DialogDownloadVideoBinding.inflate(activity.getLayoutInflater(), null, false);
        binding.setPresenter(downloadVideoListener);
        binding.setBottomSheet(bottomSheetDialog);
        binding.tvVideoTitle.setText(videoInfo.getTitle());
        // Maps each quality, given as a height in pixels, to its option view and to the label
        // string that is formatted with the size.
        Map<Integer, Pair<AppCompatTextView, Integer>> views = MapsKt.mapOf(
                TuplesKt.to(360, new Pair<>(binding.tvDownloadVideo360p, R.string.dialog_download_video_360p)),
                TuplesKt.to(480, new Pair<>(binding.tvDownloadVideo480p, R.string.dialog_download_video_480p)),
                TuplesKt.to(720, new Pair<>(binding.tvDownloadVideo720p, R.string.dialog_download_video_720p))
        );
        for (Map.Entry<Integer, Pair<AppCompatTextView, Integer>> entry : views.entrySet()) {
            int quality = entry.getKey();
            Pair<AppCompatTextView, Integer> viewPair = entry.getValue();
            // Looks up the format by that quality number, for example 480.
            FormatInfo formatInfo = videoInfo.getFormat(quality);
            if (formatInfo == null) {
                // no format for this quality: drop its option
                binding.layoutOptions.removeView(viewPair.getFirst());
            } else {
                // size in MB
                float fileSize = formatInfo.getFileSize() / 1000000f;
                viewPair.getFirst().setText(activity.getString(viewPair.getSecond(), fileSize));
            }
        }
        FormatInfo audioInfo = videoInfo.getAudio();
        // Without an audio format, the audio option stays visible with the text from its layout.
        if (audioInfo != null) {
            float audioSize = audioInfo.getFileSize() / 1000000f;
            binding.tvDownloadAudio.setText(activity.getString(R.string.dialog_download_audio, audioSize));
        }
        // The content is set only after every option has been trimmed and labelled, and then the
        // sheet is shown.
        bottomSheetDialog.setContentView(binding.getRoot());
        bottomSheetDialog.show();
    }
}

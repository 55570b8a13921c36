/*
 * Binding helper that points a VideoView at either a remote address or a local file.
 */
package com.alletec.tubesnaps.ui.bindings;

import android.net.Uri;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import java.io.File;

public final class VideoViewBindingKt {

    private VideoViewBindingKt() {}

    public static final void setVideoSource(VideoView videoView, String path) {
        // A null path skips everything, so the view keeps its previous source.
        if (path != null) {
            Uri uri;
            // Any path starting with "http", including "https", is parsed as is; every other path
            // is treated as a file on disk.
            if (path.startsWith("http")) {
                uri = Uri.parse(path);
            } else {
                // local files are shared through the app's FileProvider
                uri = FileProvider.getUriForFile(
                        videoView.getContext(),
                        videoView.getContext().getPackageName() + ".provider",
                        new File(path));
            }
            videoView.setVideoURI(uri);
        }
    }
}

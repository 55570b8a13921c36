/*
 * Wraps a video file on disk and derives display data from it: a human-readable size string and a
 * small thumbnail frame. Equality and hashing follow the wrapped File alone.
 */
package com.alletec.tubesnaps.repository.local.model;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.alletec.tubesnaps.util.FileUtil;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class LocalVideo {
    /**
     * The file can be changed through setFile. A LocalVideo stored as a map key or set member must
     * keep its file while stored, or its hash no longer matches its bucket.
     */
    private File file;

    public LocalVideo(File file2) {
        Intrinsics.checkNotNullParameter(file2, "file");
        this.file = file2;
    }

    public final File getFile() {
        return this.file;
    }

    public final void setFile(File file2) {
        Intrinsics.checkNotNullParameter(file2, "<set-?>");
        this.file = file2;
    }

    public final String getFormattedSize() {
        // File.length() gives 0 for a missing file, so a deleted video formats as FileUtil's
        // string for zero bytes instead of failing.
        return FileUtil.Companion.formatFileSize(this.file.length());
    }

    public final Bitmap getThumbnail() {
        // The platform returns null when no frame can be decoded.
        return ThumbnailUtils.createVideoThumbnail(this.file.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Two wrappers are equal when their File objects are equal, which compares paths, not
            // file contents.
            return (obj instanceof LocalVideo) && Intrinsics.areEqual(this.file, ((LocalVideo) obj).file);
        }
        return true;
    }

    @Override
    public int hashCode() {
        File file2 = this.file;
        if (file2 != null) {
            return file2.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "LocalVideo(file=" + this.file + ")";
    }
}

package com.alletec.tubesnaps.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public final class FileUtil {

    public static final Companion Companion = new Companion(null);


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Picks the largest unit the size strictly exceeds and prints up to two decimals using the
         * default locale's symbols. For example, 1536 gives 1.5 KB, while exactly 1024 stays 1024
         * B because the tests use greater-than.
         */
        public final String formatFileSize(double size) {
            String result;
            DecimalFormat format = new DecimalFormat("#.##");
            double megabyte = 1048576;
            double kilobyte = 1024;
            String bytesSuffix = " B";
            if (size > megabyte) {
                StringBuilder sb = new StringBuilder();
                sb.append(format.format(size / megabyte));
                sb.append(" MB");
                result = sb.toString();
            } else if (size > kilobyte) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(format.format(size / kilobyte));
                sb2.append(" KB");
                result = sb2.toString();
            } else {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(format.format(size));
                sb3.append(bytesSuffix);
                result = sb3.toString();
            }
            return result;
        }
    }

    public final void deleteFromMediaStore(Context context, File file) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(file, "file");
        // Removes every row in the external video table whose _data column equals the file's
        // absolute path, matched as an exact string.
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data=?", new String[]{file.getAbsolutePath()});
    }

    public final void scanFile(Context context, File file) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(file, "file");
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The broadcast carries a file Uri, so the media scanner indexes that single path.
        mediaScanIntent.setData(Uri.fromFile(file));
        context.sendBroadcast(mediaScanIntent);
    }

    public final File getAppDirectory() {
        return new File(Environment.getExternalStorageDirectory(), "Tubesnaps");
    }

    public final List<File> listVideos() {
        // listFiles returns null when the folder is missing or unreadable, and that becomes an
        // empty list. Otherwise every entry is returned, with no filtering by type or extension.
        File[] files = getAppDirectory().listFiles();
        return files != null ? ArraysKt.toList(files) : new ArrayList();
    }


}

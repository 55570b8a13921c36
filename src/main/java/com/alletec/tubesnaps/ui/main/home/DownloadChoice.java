/*
 * Pairs one VideoInfo with one FormatInfo as an immutable value, the payload that HomeViewModel's
 * open-video event carries. Both parts are required when the pair is built, and equality, hashing
 * and the text form are all computed from the pair alone.
 */
package com.alletec.tubesnaps.ui.main.home;

import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadChoice {
    private final VideoInfo videoInfo;

    private final FormatInfo format;

    /**
     * Passing null for either argument throws here, so later code can read both fields without
     * checking them.
     */
    public DownloadChoice(VideoInfo videoInfo, FormatInfo format) {
        Intrinsics.checkParameterIsNotNull(videoInfo, "videoInfo");
        Intrinsics.checkParameterIsNotNull(format, "format");
        this.videoInfo = videoInfo;
        this.format = format;
    }

    public final FormatInfo getFormat() {
        return this.format;
    }

    public final VideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    /**
     * Two choices are equal when both their VideoInfo and their FormatInfo compare equal;
     * comparing an object with itself returns true straight away.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DownloadChoice) {
                DownloadChoice choice = (DownloadChoice)other;
                if (Intrinsics.areEqual(this.videoInfo, choice.videoInfo) && Intrinsics.areEqual(this.format, choice.format)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as video * 31 + format, so hashes 2 and 5 give 67, which stays
        // consistent with equals.
        int result = (this.videoInfo != null ? this.videoInfo.hashCode() : 0) * 31;
        return result + (this.format != null ? this.format.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "DownloadChoice(videoInfo=" + this.videoInfo + ", format=" + this.format + ")";
    }
}

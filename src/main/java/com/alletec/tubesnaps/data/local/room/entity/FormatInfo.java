/*
 * Immutable value describing one stream of a video, with no Room annotations of its own. VideoInfo
 * holds a list of these and picks one by height or by the audio flag. The constructor rejects a
 * null url or ext through Kotlin parameter checks. equals, hashCode and toString cover all five
 * fields.
 */
package com.alletec.tubesnaps.data.local.room.entity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One downloadable stream of a video: its URL, file extension, height in lines (360, 480, 720;
 * 0 for an audio stream), size in bytes, and whether it is the audio-only stream.
 */
public final class FormatInfo {
    private final String url;

    private final String ext;

    private final int quality;

    private final long fileSize;

    private final boolean audio;

    public FormatInfo(String url, String ext, int quality, long fileSize, boolean audio) {
        // A null url or ext throws here, so the getters never return null.
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(ext, "ext");
        this.url = url;
        this.ext = ext;
        this.quality = quality;
        this.fileSize = fileSize;
        this.audio = audio;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getExt() {
        return this.ext;
    }

    public final int getQuality() {
        return this.quality;
    }

    public final long getFileSize() {
        return this.fileSize;
    }

    public final boolean isAudio() {
        return this.audio;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference gives true at once; an object that is not a FormatInfo, including
        // null, gives false.
        if (this != other) {
            if (other instanceof FormatInfo) {
                FormatInfo format = (FormatInfo) other;
                return Intrinsics.areEqual(this.url, format.url) && Intrinsics.areEqual(this.ext, format.ext)
                        && this.quality == format.quality && this.fileSize == format.fileSize
                        && this.audio == format.audio;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.url != null ? this.url.hashCode() : 0) * 31;
        result = (((result + (this.ext != null ? this.ext.hashCode() : 0)) * 31) + this.quality) * 31;
        // The long size is folded to an int by XORing its high and low halves. For example,
        // fileSize 2^32 + 5 has high half 1 and low half 5, which gives 1 ^ 5 = 4.
        result = (result + ((int) (this.fileSize ^ (this.fileSize >>> 32)))) * 31;
        // The audio flag is added last as 1 or 0, so two formats that differ only in that flag
        // hash differently.
        return result + (this.audio ? 1 : 0);
    }

    @Override
    public String toString() {
        return "FormatInfo(url=" + this.url + ", ext=" + this.ext + ", quality=" + this.quality
                + ", fileSize=" + this.fileSize + ", audio=" + this.audio + ")";
    }
}

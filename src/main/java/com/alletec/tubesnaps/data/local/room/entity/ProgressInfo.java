/*
 * Room entity for a tracked download, keyed by id. JsonMapper is registered as its converter, so
 * the VideoInfo sits in one text column. id, downloadId and videoInfo are fixed at construction.
 * progress, progressSize and the two byte counts have setters, so the same object can be updated
 * and written back through ProgressDao.insert, which replaces the row with that id. Equality
 * covers every field, so an object whose counters have changed no longer equals an earlier copy.
 */
package com.alletec.tubesnaps.data.local.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.alletec.tubesnaps.util.JsonMapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One download in progress: the DownloadManager id, the video (stored as JSON through
 * JsonMapper), the byte counts, the percentage and the size text shown in the list.
 */
@Entity
@TypeConverters({JsonMapper.class})
public final class ProgressInfo {
    // A plain int that getProgressText prints unchanged; nothing here limits it to 0–100.
    private int progress;

    // Never null, because both the constructor and the setter check it; an empty string means
    // there is no size text.
    private String progressSize;

    @PrimaryKey
    private final String id;

    // Not part of the key: rows are matched by id alone.
    private final long downloadId;

    private final VideoInfo videoInfo;

    private long bytesDownloaded;

    private long bytesTotal;

    public ProgressInfo(int progress, String progressSize, String id, long downloadId, VideoInfo videoInfo, long bytesDownloaded, long bytesTotal) {
        // Only these three are checked. A null for any of them throws before the object exists,
        // and this is also what happens when ProgressDaoImpl reads a NULL from one of those
        // columns.
        Intrinsics.checkParameterIsNotNull(progressSize, "progressSize");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(videoInfo, "videoInfo");
        this.progress = progress;
        this.progressSize = progressSize;
        this.id = id;
        this.downloadId = downloadId;
        this.videoInfo = videoInfo;
        this.bytesDownloaded = bytesDownloaded;
        this.bytesTotal = bytesTotal;
    }

    public final int getProgress() {
        return this.progress;
    }

    public final void setProgress(int progress) {
        this.progress = progress;
    }

    public final String getProgressSize() {
        return this.progressSize;
    }

    public final void setProgressSize(String progressSize) {
        // Null is refused here too, so getProgressText can call length without a null check.
        Intrinsics.checkParameterIsNotNull(progressSize, "<set-?>");
        this.progressSize = progressSize;
    }

    public final String getId() {
        return this.id;
    }

    public final long getDownloadId() {
        return this.downloadId;
    }

    public final VideoInfo getVideoInfo() {
        return this.videoInfo;
    }

    public final long getBytesDownloaded() {
        return this.bytesDownloaded;
    }

    public final void setBytesDownloaded(long bytesDownloaded) {
        this.bytesDownloaded = bytesDownloaded;
    }

    public final long getBytesTotal() {
        return this.bytesTotal;
    }

    public final void setBytesTotal(long bytesTotal) {
        this.bytesTotal = bytesTotal;
    }

    /**
     * The percentage, followed by the size text when there is one: "45%" or "45% · 3 MB / 7 MB".
     */
    public final String getProgressText() {
        // Only an empty string counts as no size; a blank but non-empty value such as " " still
        // gets the separator after the percentage.
        if (this.progressSize.length() == 0) {
            return this.progress + "%";
        }
        return this.progress + "% · " + this.progressSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProgressInfo) {
                ProgressInfo info = (ProgressInfo) other;
                return this.progress == info.progress && Intrinsics.areEqual(this.progressSize, info.progressSize)
                        && Intrinsics.areEqual(this.id, info.id) && this.downloadId == info.downloadId
                        && Intrinsics.areEqual(this.videoInfo, info.videoInfo)
                        && this.bytesDownloaded == info.bytesDownloaded && this.bytesTotal == info.bytesTotal;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.progress * 31;
        result = (result + (this.progressSize != null ? this.progressSize.hashCode() : 0)) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        // Each long is folded to an int as high half XOR low half before it is mixed in with the
        // factor 31.
        result = (result + ((int) (this.downloadId ^ (this.downloadId >>> 32)))) * 31;
        result = (result + (this.videoInfo != null ? this.videoInfo.hashCode() : 0)) * 31;
        result = (result + ((int) (this.bytesDownloaded ^ (this.bytesDownloaded >>> 32)))) * 31;
        return result + ((int) (this.bytesTotal ^ (this.bytesTotal >>> 32)));
    }

    @Override
    public String toString() {
        return "ProgressInfo(progress=" + this.progress + ", progressSize=" + this.progressSize + ", id=" + this.id
                + ", downloadId=" + this.downloadId + ", videoInfo=" + this.videoInfo
                + ", bytesDownloaded=" + this.bytesDownloaded + ", bytesTotal=" + this.bytesTotal + ")";
    }
}

/*
 * Room entity for one video, keyed by id. Its list of FormatInfo goes through FormatConverter when
 * it is stored. Beyond the getters it builds a display subtitle from the title and the duration,
 * finds the video stream of a given height, and finds the audio-only stream. Both lookups scan
 * formats in list order and return the first match, so a later duplicate is never returned. Every
 * field is final, and all except the primitive duration are checked for null.
 */
package com.alletec.tubesnaps.data.local.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.alletec.tubesnaps.data.local.room.FormatConverter;
import com.alletec.tubesnaps.util.TimeFormatter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * A video a page handed to the app (the JSON shape JsonMapper reads): duration in seconds, the
 * thumbnail's URL, the page it came from and its formats.
 */
@Entity
@TypeConverters({FormatConverter.class})
public final class VideoInfo {
    @PrimaryKey
    private final String id;

    private final String title;

    // Stored in a column named thumbnail rather than thumbnailUrl, so SQL against this table must
    // use that name.
    @ColumnInfo(name = "thumbnail")
    private final String thumbnailUrl;

    // Seconds. getSubtitle multiplies it by 1000, so the formatter receives milliseconds; for
    // example, 65 becomes 65000.
    private final long duration;

    // The list passed in is stored without a copy, so later changes to it show through here and
    // change equals and hashCode.
    private final List<FormatInfo> formats;

    private final String originalUrl;

    public VideoInfo(String id, String title, String thumbnailUrl, long duration, List<FormatInfo> formats, String originalUrl) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkParameterIsNotNull(formats, "formats");
        Intrinsics.checkParameterIsNotNull(originalUrl, "originalUrl");
        this.id = id;
        this.title = title;
        this.thumbnailUrl = thumbnailUrl;
        this.duration = duration;
        this.formats = formats;
        this.originalUrl = originalUrl;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final List<FormatInfo> getFormats() {
        return this.formats;
    }

    public final String getOriginalUrl() {
        return this.originalUrl;
    }

    /**
     * The title and the running time, e.g. "Title · 01:05".
     */
    public final String getSubtitle() {
        return this.title + " · " + TimeFormatter.INSTANCE.formatDuration(this.duration * 1000);
    }

    /**
     * The video (not audio-only) format of that height, or null when the video has none.
     */
    public final FormatInfo getFormat(int quality) {
        // Audio entries are skipped even when their quality matches, so getFormat(0) never returns
        // the audio stream.
        for (FormatInfo format : this.formats) {
            if (!format.isAudio() && format.getQuality() == quality) {
                return format;
            }
        }
        return null;
    }

    /**
     * The audio-only format, or null when the video has none.
     */
    public final FormatInfo getAudio() {
        // Returns the first audio entry in list order, whatever its quality.
        for (FormatInfo format : this.formats) {
            if (format.isAudio()) {
                return format;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoInfo) {
                VideoInfo video = (VideoInfo) other;
                // formats is compared with List equality, element by element through
                // FormatInfo.equals, so the same formats in a different order make the videos
                // unequal.
                return Intrinsics.areEqual(this.id, video.id) && Intrinsics.areEqual(this.title, video.title)
                        && Intrinsics.areEqual(this.thumbnailUrl, video.thumbnailUrl) && this.duration == video.duration
                        && Intrinsics.areEqual(this.formats, video.formats)
                        && Intrinsics.areEqual(this.originalUrl, video.originalUrl);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.title != null ? this.title.hashCode() : 0)) * 31;
        result = (result + (this.thumbnailUrl != null ? this.thumbnailUrl.hashCode() : 0)) * 31;
        result = (result + ((int) (this.duration ^ (this.duration >>> 32)))) * 31;
        result = (result + (this.formats != null ? this.formats.hashCode() : 0)) * 31;
        return result + (this.originalUrl != null ? this.originalUrl.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VideoInfo(id=" + this.id + ", title=" + this.title + ", thumbnailUrl=" + this.thumbnailUrl
                + ", duration=" + this.duration + ", formats=" + this.formats + ", originalUrl=" + this.originalUrl + ")";
    }
}

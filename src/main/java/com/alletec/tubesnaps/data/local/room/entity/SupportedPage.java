/*
 * Room entity listing a site the app takes videos from, keyed by id, with a display name and a URL
 * pattern. All three strings are non-null by construction. The object is immutable, and equals,
 * hashCode and toString cover every field. SupportedPageDao stores and reads these rows.
 */
package com.alletec.tubesnaps.data.local.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * A page the app takes videos from. pattern is a java.util.regex expression searched for in the
 * URL of a loaded page (Matcher.find).
 */
@Entity
public final class SupportedPage {
    /**
     * Key of the SupportedPage table; SupportedPageDao.insert with the same id replaces this row.
     */
    @PrimaryKey
    private final String id;

    private final String name;

    /**
     * Stored as raw text; nothing here compiles or checks the expression.
     */
    private final String pattern;

    public SupportedPage(String id, String name, String pattern) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(pattern, "pattern");
        this.id = id;
        this.name = name;
        this.pattern = pattern;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPattern() {
        return this.pattern;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SupportedPage) {
                SupportedPage page = (SupportedPage) other;
                return Intrinsics.areEqual(this.id, page.id) && Intrinsics.areEqual(this.name, page.name)
                        && Intrinsics.areEqual(this.pattern, page.pattern);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other entities: multiply by 31, then add the next hash. With hashes
        // 1, 1 and 1 this gives (31+1)*31 + 1 = 993.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        return result + (this.pattern != null ? this.pattern.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SupportedPage(id=" + this.id + ", name=" + this.name + ", pattern=" + this.pattern + ")";
    }
}

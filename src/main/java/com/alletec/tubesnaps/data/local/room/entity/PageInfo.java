/*
 * Room entity for a start-list page, keyed by id, with four strings that are checked for null in
 * the constructor. It is immutable, and equals and hashCode compare all four fields, so two pages
 * with the same id but a different icon are unequal objects.
 */
package com.alletec.tubesnaps.data.local.room.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

/**
 * A page offered on the browser's start list: its name, the link it opens and its icon URL.
 */
@Entity
public final class PageInfo {
    /**
     * Key of the PageInfo table; the constructor refuses null for it.
     */
    @PrimaryKey
    private final String id;

    private final String name;

    private final String link;

    private final String icon;

    public PageInfo(String id, String name, String link, String icon) {
        // Every field is checked before assignment, so a PageInfo never holds a null string.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        this.id = id;
        this.name = name;
        this.link = link;
        this.icon = icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getIcon() {
        return this.icon;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference gives true; any other class, or null, gives false.
        if (this != other) {
            if (other instanceof PageInfo) {
                PageInfo page = (PageInfo) other;
                return Intrinsics.areEqual(this.id, page.id) && Intrinsics.areEqual(this.name, page.name)
                        && Intrinsics.areEqual(this.link, page.link) && Intrinsics.areEqual(this.icon, page.icon);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash. With
        // every hash equal to 1: 31, then (31+1)*31 = 992, then (992+1)*31 = 30783, and finally
        // 30783+1 = 30784.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
        result = (result + (this.link != null ? this.link.hashCode() : 0)) * 31;
        return result + (this.icon != null ? this.icon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PageInfo(id=" + this.id + ", name=" + this.name + ", link=" + this.link + ", icon=" + this.icon + ")";
    }
}

/*
 * Value holder for a suggestion's text and icon number. It has Kotlin-style default arguments and
 * value-based equality over both fields.
 */
package com.alletec.tubesnaps.repository.local.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Suggestion {
    private String content;
    private int icon;

    public Suggestion() {
        // Passes mask 3, which has bits 1 and 2 set, so both arguments take their defaults:
        // content "" and icon 0.
        this(null, 0, 3, null);
    }

    public Suggestion(String content2, int icon2) {
        Intrinsics.checkNotNullParameter(content2, "content");
        this.content = content2;
        this.icon = icon2;
    }

    public Suggestion(String str, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of the mask replaces str with "" and bit 2 replaces i with 0. For example, mask 2
        // keeps the given text but forces icon 0.
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i);
    }

    public final String getContent() {
        return this.content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Suggestion) && Intrinsics.areEqual(this.content, ((Suggestion) obj).content) && this.icon == ((Suggestion) obj).icon;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.content;
        // For example, content "" hashes to 0, so with icon 5 the result is 0*31+5 = 5.
        return ((str != null ? str.hashCode() : 0) * 31) + this.icon;
    }

    @Override
    public String toString() {
        return "Suggestion(content=" + this.content + ", icon=" + this.icon + ")";
    }
}

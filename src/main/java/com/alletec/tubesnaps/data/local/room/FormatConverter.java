/*
 * Converts a list of FormatInfo into a JSON string with Gson so it fits a TEXT column; the Kotlin
 * intrinsics checks reject a null list and a null result.
 */
package com.alletec.tubesnaps.data.local.room;

import kotlin.jvm.internal.Intrinsics;

import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;

import java.util.List;

public final class FormatConverter {

    // Serializes the format list to JSON for storage.
    public final String fromFormats(List<FormatInfo> formats) {
        Intrinsics.checkParameterIsNotNull(formats, "formats");
        // A new Gson instance is built on every call.
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String t = gson.toJson(formats);
        Intrinsics.checkExpressionValueIsNotNull(t, "Gson().toJson(formats)");
        return t;
    }
}

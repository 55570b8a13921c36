package com.alletec.tubesnaps.data.local.room;

import g.k.a.e_2;

import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;

import java.util.List;

public final class FormatConverter {

    // Serializes the format list to JSON for storage.
    public final String fromFormats(List<FormatInfo> formats) {
        e_2.b(formats, "formats");
        b.c.d.e_2 gson = new b.c.d.e_2();
        String t = gson.a(formats);
        e_2.a(t, "Gson().toJson(formats)");
        return t;
    }
}

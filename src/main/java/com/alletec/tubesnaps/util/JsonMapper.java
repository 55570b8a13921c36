package com.alletec.tubesnaps.util;

import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;

import g.k.a.e_2;

public final class JsonMapper {

    /**
     * Creates a new Gson each call, so no shared state exists between calls.
     */
    public final String toJson2(VideoInfo videoInfo) {
        e_2.b(videoInfo, "video");
        String json = new b.c.d.e_2().a(videoInfo);
        e_2.a((Object) json, "Gson().toJson(video)");
        return json;
    }

    public final VideoInfo fromJson2(String json) {
        e_2.b(json, "json");
        // The string must hold a VideoInfo shape; unknown fields are skipped by Gson.
        Object obj = new b.c.d.e_2().a(json, VideoInfo.class);
        e_2.a(obj, "Gson().fromJson(json, VideoInfo::class.java)");
        return (VideoInfo) obj;
    }
}

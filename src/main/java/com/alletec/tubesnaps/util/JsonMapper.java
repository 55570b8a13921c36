package com.alletec.tubesnaps.util;

import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;

import kotlin.jvm.internal.Intrinsics;

public final class JsonMapper {

    public final String toJson(VideoInfo videoInfo) {
        Intrinsics.checkParameterIsNotNull(videoInfo, "video");
        String json = new com.google.gson.Gson().toJson(videoInfo);
        Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(video)");
        return json;
    }

    public final VideoInfo fromJson(String json) {
        Intrinsics.checkParameterIsNotNull(json, "json");
        VideoInfo videoInfo = new com.google.gson.Gson().fromJson(json, VideoInfo.class);
        // A null result from Gson makes this check throw instead of handing null to callers.
        Intrinsics.checkExpressionValueIsNotNull(videoInfo, "Gson().fromJson(json, VideoInfo::class.java)");
        return videoInfo;
    }
}

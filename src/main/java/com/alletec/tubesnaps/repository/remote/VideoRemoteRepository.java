/*
 * Remote VideoRepository whose constructor requires a VideoService, a YoutubeService and a
 * YoutubeParser. The checks run in that order, so the first null argument is the one reported.
 */
package com.alletec.tubesnaps.repository.remote;

import com.alletec.tubesnaps.repository.contract.VideoRepository;
import com.alletec.tubesnaps.repository.parser.YoutubeParser;
import com.alletec.tubesnaps.repository.remote.service.VideoService;
import com.alletec.tubesnaps.repository.remote.service.YoutubeService;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRemoteRepository implements VideoRepository {
    public VideoRemoteRepository(VideoService videoService, YoutubeService youtubeService, YoutubeParser youtubeParser) {
        Intrinsics.checkNotNullParameter(videoService, "videoService");
        Intrinsics.checkNotNullParameter(youtubeService, "youtubeService");
        Intrinsics.checkNotNullParameter(youtubeParser, "youtubeParser");
    }
}

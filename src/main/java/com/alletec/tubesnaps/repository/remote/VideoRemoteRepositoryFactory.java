/*
 * Dagger factory that holds three providers. On each get() it pulls a VideoService, a
 * YoutubeService and a YoutubeParser from them to build a new VideoRemoteRepository.
 */
package com.alletec.tubesnaps.repository.remote;

import com.alletec.tubesnaps.repository.parser.YoutubeParser;
import com.alletec.tubesnaps.repository.remote.service.VideoService;
import com.alletec.tubesnaps.repository.remote.service.YoutubeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoRemoteRepositoryFactory implements Factory<VideoRemoteRepository> {
    private final Provider<VideoService> videoServiceProvider;
    private final Provider<YoutubeParser> youtubeParserProvider;
    private final Provider<YoutubeService> youtubeServiceProvider;

    /**
     * The parameter order is video service, YouTube service, parser, and it must match create,
     * newInstance and the repository's constructor. The fields are declared in a different order,
     * so assign them by name, not by position.
     */
    public VideoRemoteRepositoryFactory(Provider<VideoService> videoServiceProvider2, Provider<YoutubeService> youtubeServiceProvider2, Provider<YoutubeParser> youtubeParserProvider2) {
        this.videoServiceProvider = videoServiceProvider2;
        this.youtubeServiceProvider = youtubeServiceProvider2;
        this.youtubeParserProvider = youtubeParserProvider2;
    }

    public static VideoRemoteRepositoryFactory create(Provider<VideoService> provider, Provider<YoutubeService> provider2, Provider<YoutubeParser> provider3) {
        return new VideoRemoteRepositoryFactory(provider, provider2, provider3);
    }

    public static VideoRemoteRepository newInstance(Provider<VideoService> provider, Provider<YoutubeService> provider2, Provider<YoutubeParser> provider3) {
        // Each provider is queried once per build, left to right, and nothing is cached. Providers
        // that create new objects therefore yield fresh dependencies for every repository.
        return new VideoRemoteRepository(provider.get(), provider2.get(), provider3.get());
    }

    @Override // javax.inject.Provider
    public VideoRemoteRepository get() {
        // Passes the providers in constructor order; swapping the two service providers would not
        // compile, since their types differ.
        return newInstance(this.videoServiceProvider, this.youtubeServiceProvider, this.youtubeParserProvider);
    }
}

/*
 * Dagger factory that builds a VideoLocalRepository from a VideoInfoDao provider, fetching the DAO
 * when each repository is built.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLocalRepositoryFactory implements Factory<VideoLocalRepository> {
    private final Provider<VideoInfoDao> videoDaoProvider;

    public VideoLocalRepositoryFactory(Provider<VideoInfoDao> videoDaoProvider2) {
        this.videoDaoProvider = videoDaoProvider2;
    }

    public static VideoLocalRepositoryFactory create(Provider<VideoInfoDao> provider) {
        return new VideoLocalRepositoryFactory(provider);
    }

    public static VideoLocalRepository newInstance(Provider<VideoInfoDao> provider) {
        // Calls provider.get() once per repository; the provider alone decides whether that DAO is
        // shared.
        return new VideoLocalRepository(provider.get());
    }

    @Override // javax.inject.Provider
    public VideoLocalRepository get() {
        // Returns a fresh repository each time; no instance is cached.
        return newInstance(this.videoDaoProvider);
    }
}

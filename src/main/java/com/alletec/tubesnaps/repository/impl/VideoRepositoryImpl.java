/*
 * Takes a local and a remote VideoRepository, throws if either is null, and keeps neither; the
 * interface it implements has no members to call.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.repository.contract.VideoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class VideoRepositoryImpl implements VideoRepository {
    public VideoRepositoryImpl(VideoRepository localRepository, VideoRepository remoteRepository) {
        Intrinsics.checkParameterIsNotNull(localRepository, "localRepository");
        Intrinsics.checkParameterIsNotNull(remoteRepository, "remoteRepository");
    }
}

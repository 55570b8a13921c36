/*
 * VideoRepository for local storage whose constructor rejects a null VideoInfoDao.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;
import com.alletec.tubesnaps.repository.contract.VideoRepository;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLocalRepository implements VideoRepository {
    public VideoLocalRepository(VideoInfoDao videoDao) {
        Intrinsics.checkNotNullParameter(videoDao, "videoDao");
    }
}

/*
 * Abstract Room database with one accessor per DAO, for supported pages, progress and video info;
 * the concrete subclass AppDatabase_Impl builds and caches each instance.
 */
package com.alletec.tubesnaps.data.local.room;

import androidx.room.RoomDatabase;

import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract SupportedPageDao getPageDao();
    public abstract ProgressDao getProgressDao();
    public abstract VideoInfoDao getVideoInfoDao();
}

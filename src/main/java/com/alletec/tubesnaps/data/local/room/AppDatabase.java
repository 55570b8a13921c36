package com.alletec.tubesnaps.data.local.room;

import a.q.f_2;

import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.dao.VideoInfoDao;

public abstract class AppDatabase extends f_2 {
    public abstract SupportedPageDao getPageDao();
    /**
     * Getter names are crossed: getVideoDao returns ProgressDao, getProgressDao returns
     * VideoInfoDao.
     */
    public abstract ProgressDao getVideoDao();
    public abstract VideoInfoDao getProgressDao();
}

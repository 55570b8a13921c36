package com.alletec.tubesnaps.data.local.room.dao;

import androidx.room.Dao;

/**
 * DAO of the VideoInfo table; nothing in the app queries it.
 */
@Dao
public interface VideoInfoDao {
}

/*
 * Holds the database for VideoInfoDao, which declares no queries, so there is nothing to run.
 */
package com.alletec.tubesnaps.data.local.room.dao;

import androidx.room.RoomDatabase;

public final class VideoInfoDaoImpl implements VideoInfoDao {
  private final RoomDatabase __db;

  public VideoInfoDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }
}

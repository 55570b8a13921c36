/*
 * Declares Room access to SupportedPage rows: a one-time read of all pages and an insert that
 * replaces by id. SupportedPageDaoImpl runs both on the shared RoomDatabase.
 */
package com.alletec.tubesnaps.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SupportedPageDao {
    /**
     * Reads all supported pages once, on subscription.
     */
    @Query("SELECT * FROM SupportedPage")
    Single<List<SupportedPage>> observeAll();

    /**
     * A page with the same id is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SupportedPage supportedPage);
}

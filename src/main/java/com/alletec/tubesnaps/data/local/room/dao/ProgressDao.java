/*
 * Declares Room access to the ProgressInfo table: a live stream of all rows, an insert that
 * overwrites by id, and a delete. ProgressDaoImpl carries out each call on the shared
 * RoomDatabase.
 */
package com.alletec.tubesnaps.data.local.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface ProgressDao {
    /**
     * Emits all rows, and again after every change to the ProgressInfo table.
     */
    @Query("SELECT * FROM ProgressInfo")
    Flowable<List<ProgressInfo>> observeAll();

    /**
     * A row with the same id is replaced, so this also writes updates.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProgressInfo progressInfo);

    /**
     * Removes the row whose id equals the given object's id; the other fields play no part in the
     * match.
     */
    @Delete
    void delete(ProgressInfo progressInfo);
}

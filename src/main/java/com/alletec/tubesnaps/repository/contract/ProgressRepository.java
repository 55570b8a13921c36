/*
 * Contract over ProgressInfo rows: a Flowable of the whole list plus two single-row writes, all
 * three of which ProgressRepositoryImpl forwards to a local implementation.
 */
package com.alletec.tubesnaps.repository.contract;

import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Downloads in progress. ProgressLocalRepository, the one implementation, deletes the row in
 * saveProgressInfo and inserts or replaces it in updateProgressInfo.
 */
public interface ProgressRepository {
    Flowable<List<ProgressInfo>> getProgressInfos();

    void saveProgressInfo(ProgressInfo progressInfo);

    void updateProgressInfo(ProgressInfo progressInfo);
}

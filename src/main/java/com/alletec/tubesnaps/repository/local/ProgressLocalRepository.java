/*
 * Local ProgressRepository that passes each call straight to a ProgressDao. Observing returns the
 * DAO's Flowable as is. The two write methods hand the given record to the DAO's delete and insert
 * respectively.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.dao.ProgressDao;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.repository.contract.ProgressRepository;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProgressLocalRepository implements ProgressRepository {
    private final ProgressDao progressDao;

    /**
     * Rejects a null DAO at construction with Kotlin's null-parameter exception.
     */
    public ProgressLocalRepository(ProgressDao progressDao2) {
        Intrinsics.checkNotNullParameter(progressDao2, "progressDao");
        this.progressDao = progressDao2;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ProgressRepository
    public Flowable<List<ProgressInfo>> getProgressInfos() {
        // Unlike the config repository, no toFlowable() adaptation is needed, because the DAO
        // already returns a Flowable.
        return this.progressDao.observeAll();
    }

    @Override // com.alletec.tubesnaps.repository.contract.ProgressRepository
    public void saveProgressInfo(ProgressInfo progressInfo) {
        Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");
        this.progressDao.delete(progressInfo);
    }

    @Override // com.alletec.tubesnaps.repository.contract.ProgressRepository
    public void updateProgressInfo(ProgressInfo progressInfo) {
        Intrinsics.checkNotNullParameter(progressInfo, "progressInfo");
        this.progressDao.insert(progressInfo);
    }
}

/*
 * Implements ProgressRepository by forwarding each of its three calls unchanged to a wrapped
 * ProgressRepository. It adds only null checks on arguments and keeps no state of its own, so
 * streams and writes behave exactly as the wrapped one's do.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.repository.contract.ProgressRepository;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Hands every call to the local (Room) repository.
 */
public final class ProgressRepositoryImpl implements ProgressRepository {
    private final ProgressRepository localRepository;

    /**
     * Rejects a null delegate at construction, so the later calls can forward without checks.
     */
    public ProgressRepositoryImpl(ProgressRepository localRepository) {
        Intrinsics.checkParameterIsNotNull(localRepository, "localRepository");
        this.localRepository = localRepository;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ProgressRepository
    public Flowable<List<ProgressInfo>> getProgressInfos() {
        return this.localRepository.getProgressInfos();
    }

    @Override // com.alletec.tubesnaps.repository.contract.ProgressRepository
    public void saveProgressInfo(ProgressInfo progressInfo) {
        // A null row throws here, before anything reaches the store.
        Intrinsics.checkParameterIsNotNull(progressInfo, "progressInfo");
        this.localRepository.saveProgressInfo(progressInfo);
    }

    @Override // com.alletec.tubesnaps.repository.contract.ProgressRepository
    public void updateProgressInfo(ProgressInfo progressInfo) {
        Intrinsics.checkParameterIsNotNull(progressInfo, "progressInfo");
        this.localRepository.updateProgressInfo(progressInfo);
    }
}

/*
 * Local ConfigRepository backed by a SupportedPageDao. Reads come from the DAO's observeAll query,
 * turned into a Flowable. Writes insert the given pages one at a time.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.dao.SupportedPageDao;
import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.repository.contract.ConfigRepository;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfigLocalRepository implements ConfigRepository {
    private final SupportedPageDao configDao;

    /**
     * The DAO is required, so a null argument fails here with Kotlin's null-parameter exception
     * instead of on first use.
     */
    public ConfigLocalRepository(SupportedPageDao configDao) {
        Intrinsics.checkNotNullParameter(configDao, "configDao");
        this.configDao = configDao;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ConfigRepository
    public Flowable<List<SupportedPage>> getSupportedPages() {
        // toFlowable() adapts the DAO's stream into the Flowable type that the ConfigRepository
        // contract returns.
        Flowable<List<SupportedPage>> flowable = this.configDao.observeAll().toFlowable();
        Intrinsics.checkNotNullExpressionValue(flowable, "configDao.getSupportedPages().toFlowable()");
        return flowable;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ConfigRepository
    public void saveSupportedPages(List<SupportedPage> supportedPages) {
        Intrinsics.checkNotNullParameter(supportedPages, "supportedPages");
        // There is one insert call per page, in list order. An empty list writes nothing, and an
        // exception from insert stops the loop, so later pages stay unwritten.
        for (SupportedPage it : supportedPages) {
            this.configDao.insert(it);
        }
    }
}

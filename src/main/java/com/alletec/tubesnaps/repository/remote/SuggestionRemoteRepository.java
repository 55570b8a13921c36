/*
 * Remote SuggestionRepository that returns ConfigService's suggestions stream directly. It adds no
 * error handling, so any error from that stream reaches subscribers unchanged.
 */
package com.alletec.tubesnaps.repository.remote;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.repository.contract.SuggestionRepository;
import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuggestionRemoteRepository implements SuggestionRepository {
    private final ConfigService configService;

    /**
     * Rejects a null service at construction with Kotlin's null-parameter exception.
     */
    public SuggestionRemoteRepository(ConfigService configService2) {
        Intrinsics.checkNotNullParameter(configService2, "configService");
        this.configService = configService2;
    }

    @Override // com.alletec.tubesnaps.repository.contract.SuggestionRepository
    public Flowable<List<PageInfo>> getSuggestions() {
        return this.configService.getSuggestions();
    }
}

/*
 * Remote ConfigRepository that reads supported pages from ConfigService. On failure it prints the
 * error through ErrorRethrower and lets the stream still fail.
 */
package com.alletec.tubesnaps.repository.remote;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.repository.contract.ConfigRepository;
import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ConfigRemoteRepository implements ConfigRepository {
    private final ConfigService configService;

    public ConfigRemoteRepository(ConfigService configService2) {
        Intrinsics.checkNotNullParameter(configService2, "configService");
        this.configService = configService2;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ConfigRepository
    public Flowable<List<SupportedPage>> getSupportedPages() {
        // onErrorReturn normally swaps an error for a fallback list. ErrorRethrower throws instead
        // of returning one, so after the stack trace is printed, subscribers still get an error
        // and never a substitute list.
        Flowable<List<SupportedPage>> pages = this.configService.getSupportedPages().onErrorReturn(ErrorRethrower.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(pages, "configService.getSupport\u2026  throw err\n            }");
        return pages;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ConfigRepository
    public void saveSupportedPages(List<SupportedPage> supportedPages) {
        Intrinsics.checkNotNullParameter(supportedPages, "supportedPages");
    }
}

/*
 * Combines two ConfigRepository instances into one. Reads go to the remote one, and every list it
 * emits is written through saveSupportedPages into the local one before it reaches the subscriber.
 * An error from the remote stream switches the subscriber over to the local stream. Writes from
 * outside go straight to the local one, so the remote repository is only ever read.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.repository.contract.ConfigRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

import java.util.List;

/**
 * Supported pages from the server, each list saved through the local (Room) repository; when the
 * server fails, the pages saved last time are read from the local repository.
 */
public final class MediaRepository implements ConfigRepository {
    private final ConfigRepository localRepository;

    private final ConfigRepository remoteRepository;

    public MediaRepository(ConfigRepository localRepository, ConfigRepository remoteRepository) {
        Intrinsics.checkParameterIsNotNull(localRepository, "localRepository");
        Intrinsics.checkParameterIsNotNull(remoteRepository, "remoteRepository");
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ConfigRepository
    public Flowable<List<SupportedPage>> getSupportedPages() {
        // doOnNext runs before the list passes downstream, so a subscriber sees a list only after
        // it was handed to the local store; if that save throws, the error flows into
        // onErrorResumeNext below and the local pages are read instead.
        Flowable<List<SupportedPage>> pages = this.remoteRepository.getSupportedPages().doOnNext(new Consumer<List<SupportedPage>>() {
            @Override
            public void accept(List<SupportedPage> it) {
                MediaRepository.this.saveSupportedPages(it);
            }
        }).onErrorResumeNext(new Function<Throwable, Publisher<List<SupportedPage>>>() {
            // Any Throwable ends the remote stream here, even after emissions; e.g. remote emits
            // [A, B] then fails, so the subscriber gets [A, B] followed by whatever the local
            // stream emits, with no error.
            @Override
            public Publisher<List<SupportedPage>> apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return MediaRepository.this.localRepository.getSupportedPages();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(pages, "remoteRepository.getSuppo…y.getSupportedPages()\n  }");
        return pages;
    }

    @Override // com.alletec.tubesnaps.repository.contract.ConfigRepository
    public void saveSupportedPages(List<SupportedPage> supportedPages) {
        Intrinsics.checkParameterIsNotNull(supportedPages, "supportedPages");
        this.localRepository.saveSupportedPages(supportedPages);
    }
}

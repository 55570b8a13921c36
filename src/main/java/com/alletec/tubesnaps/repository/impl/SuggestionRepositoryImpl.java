/*
 * Reads suggestion pages from the remote repository and, when that stream fails, continues with
 * the local repository's stream. Unlike MediaRepository, nothing here writes the remote pages into
 * the local store, so the fallback gives only what the local repository holds itself.
 */
package com.alletec.tubesnaps.repository.impl;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.repository.contract.SuggestionRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.reactivestreams.Publisher;

import java.util.List;

/**
 * Pages from the server; when the server fails, whatever the local repository gives.
 */
public final class SuggestionRepositoryImpl implements SuggestionRepository {
    private final SuggestionRepository localRepository;

    private final SuggestionRepository remoteRepository;

    public SuggestionRepositoryImpl(SuggestionRepository localRepository, SuggestionRepository remoteRepository) {
        Intrinsics.checkParameterIsNotNull(localRepository, "localRepository");
        Intrinsics.checkParameterIsNotNull(remoteRepository, "remoteRepository");
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
    }

    @Override // com.alletec.tubesnaps.repository.contract.SuggestionRepository
    public Flowable<List<PageInfo>> getSuggestions() {
        // onErrorResumeNext catches any error of the remote stream, even one after some lists were
        // emitted; e.g. remote emits one list and then fails, so the subscriber gets that list and
        // then the local lists, with no error.
        Flowable<List<PageInfo>> pages = this.remoteRepository.getSuggestions().onErrorResumeNext(new Function<Throwable, Publisher<List<PageInfo>>>() {
            @Override
            public Publisher<List<PageInfo>> apply(Throwable it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                return SuggestionRepositoryImpl.this.localRepository.getSuggestions();
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(pages, "remoteRepository.getSugg…ory.getSuggestions()\n  }");
        return pages;
    }
}

/*
 * Contract giving suggestion pages as a Flowable of lists; SuggestionRepositoryImpl falls back
 * from a remote implementation to a local one.
 */
package com.alletec.tubesnaps.repository.contract;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Source of the pages offered on the browser's start list and as search suggestions.
 */
public interface SuggestionRepository {
    Flowable<List<PageInfo>> getSuggestions();
}

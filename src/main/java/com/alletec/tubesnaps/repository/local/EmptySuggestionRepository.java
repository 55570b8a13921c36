/*
 * SuggestionRepository that never offers any suggestions.
 */
package com.alletec.tubesnaps.repository.local;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.repository.contract.SuggestionRepository;

import io.reactivex.Flowable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EmptySuggestionRepository implements SuggestionRepository {
    @Override // com.alletec.tubesnaps.repository.contract.SuggestionRepository
    public Flowable<List<PageInfo>> getSuggestions() {
        // Flowable.empty() completes at once without emitting, so subscribers see completion with
        // no list at all, not an empty list.
        Flowable<List<PageInfo>> empty = Flowable.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "Flowable.empty()");
        return empty;
    }
}

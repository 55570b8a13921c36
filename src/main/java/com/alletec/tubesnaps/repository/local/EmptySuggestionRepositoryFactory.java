/*
 * Dagger factory for EmptySuggestionRepository. It has no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.alletec.tubesnaps.repository.local;

import dagger.internal.Factory;

public final class EmptySuggestionRepositoryFactory implements Factory<EmptySuggestionRepository> {
    private static final EmptySuggestionRepositoryFactory INSTANCE = new EmptySuggestionRepositoryFactory();

    public static EmptySuggestionRepositoryFactory create() {
        return INSTANCE;
    }

    public static EmptySuggestionRepository newInstance() {
        return new EmptySuggestionRepository();
    }

    @Override // javax.inject.Provider
    public EmptySuggestionRepository get() {
        // Each call still builds a fresh repository; only the factory is shared.
        return newInstance();
    }
}

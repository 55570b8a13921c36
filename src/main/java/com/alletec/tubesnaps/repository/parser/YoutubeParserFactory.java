/*
 * Dagger factory for YoutubeParser. With no dependencies, one shared factory is used, while get()
 * still creates a new parser on each call.
 */
package com.alletec.tubesnaps.repository.parser;

import dagger.internal.Factory;

public final class YoutubeParserFactory implements Factory<YoutubeParser> {
    private static final YoutubeParserFactory INSTANCE = new YoutubeParserFactory();

    public static YoutubeParserFactory create() {
        return INSTANCE;
    }

    public static YoutubeParser newInstance() {
        return new YoutubeParser();
    }

    @Override // javax.inject.Provider
    public YoutubeParser get() {
        return newInstance();
    }
}

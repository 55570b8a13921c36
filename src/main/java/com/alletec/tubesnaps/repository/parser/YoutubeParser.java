/*
 * Declares a parser type with no fields or methods; instances come from YoutubeParserFactory.
 */
package com.alletec.tubesnaps.repository.parser;

public final class YoutubeParser {
}

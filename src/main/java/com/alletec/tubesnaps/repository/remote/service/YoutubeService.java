package com.alletec.tubesnaps.repository.remote.service;

/**
 * Retrofit service of the video page API that YoutubeParser reads; the app makes no call on it.
 */
public interface YoutubeService {
}

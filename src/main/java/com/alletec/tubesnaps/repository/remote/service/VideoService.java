package com.alletec.tubesnaps.repository.remote.service;

/**
 * Retrofit service of the video API; the app makes no call on it.
 */
public interface VideoService {
}

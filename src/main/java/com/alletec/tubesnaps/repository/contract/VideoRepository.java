package com.alletec.tubesnaps.repository.contract;

/**
 * Marker for the video repositories; nothing calls a member on one.
 */
public interface VideoRepository {
}

package com.alletec.tubesnaps.repository.remote.service;

import com.alletec.tubesnaps.data.local.room.entity.PageInfo;
import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;

import io.reactivex.Flowable;

import retrofit2.http.GET;

import java.util.List;

/**
 * The config server's API, relative to the base URL (string resource config_base_url).
 */
public interface ConfigService {
    /**
     * The pages the app takes videos from, with their URL patterns.
     */
    @GET("supported_pages")
    Flowable<List<SupportedPage>> getSupportedPages();

    /**
     * The pages offered on the browser's start list.
     */
    @GET("pages")
    Flowable<List<PageInfo>> getSuggestions();
}

/*
 * Contract for reading the supported-page list as a Flowable of lists and storing a list;
 * MediaRepository chains a remote and a local implementation of it.
 */
package com.alletec.tubesnaps.repository.contract;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;

import io.reactivex.Flowable;

import java.util.List;

/**
 * Source of the pages the app takes videos from.
 */
public interface ConfigRepository {
    Flowable<List<SupportedPage>> getSupportedPages();

    void saveSupportedPages(List<SupportedPage> supportedPages);
}

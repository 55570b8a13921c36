/*
 * Builds MediaRepository from a ConfigLocalRepository over the app's Room DAO and a
 * ConfigRemoteRepository aimed at the configured port. One test seeds Room and leaves the port
 * unserved, so the repository has to fall back to the saved pages. The other runs a ConfigServer
 * on the port and checks that the server's pages end up stored in Room.
 */
package com.alletec.tubesnaps.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alletec.tubesnaps.DLApplication;
import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.di.module.DatabaseFactory;
import com.alletec.tubesnaps.di.module.DatabaseModule;
import com.alletec.tubesnaps.di.module.SupportedPageDaoFactory;
import com.alletec.tubesnaps.repository.impl.MediaRepository;
import com.alletec.tubesnaps.repository.local.ConfigLocalRepository;
import com.alletec.tubesnaps.repository.remote.ConfigRemoteRepository;

import configserver.ConfigServer;

import dagger.internal.InstanceFactory;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MediaRepository takes the supported pages from the config server and saves them in
 * Room; when the server fails it reads the pages saved in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaRepositoryTest {
    private AppDatabase database;
    private ConfigLocalRepository local;

    @Before
    public void openDatabase() {
        DLApplication app = (DLApplication) RuntimeEnvironment.getApplication();
        DatabaseModule module = new DatabaseModule();
        database = DatabaseFactory.provideDatabase(module, InstanceFactory.create(app)).get();
        // The DAO is built by the same module and on the same database, so what
        // ConfigLocalRepository saves is what MediaRepository later reads.
        local = new ConfigLocalRepository(SupportedPageDaoFactory.provideSupportedPageDao(module, InstanceFactory.create(database)).get());
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    private static List<SupportedPage> read(io.reactivex.Flowable<List<SupportedPage>> pages) {
        // Takes only the first emission, on the io scheduler, because Room refuses queries on the
        // main thread.
        return pages.subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void readsRoomWhenTheServerFails() throws Exception {
        List<SupportedPage> saved = Arrays.asList(
                new SupportedPage("saved", "Saved page", "^https?://saved\\.example\\.com/"));
        // Room is seeded before the repository exists; blockingAwait waits up to 10 seconds for
        // the save to finish.
        Completable.fromRunnable(() -> local.saveSupportedPages(saved))
                .subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS);
        // nothing listens on the configured port
        ConfigRemoteRepository remote = new ConfigRemoteRepository(ConfigServiceTestSupport.configService());

        // The connection is refused, so the result must be the saved list exactly, in the same
        // order.
        assertEquals(saved, read(new MediaRepository(local, remote).getSupportedPages()));
    }

    @Test
    public void savesTheServersPagesInRoom() throws Exception {
        // The server is stopped in the finally block even if the read fails, so the port is always
        // released.
        ConfigServer server = ConfigServer.start(ConfigServiceTestSupport.configuredPort());
        List<SupportedPage> fromServer;
        try {
            ConfigRemoteRepository remote = new ConfigRemoteRepository(ConfigServiceTestSupport.configService());
            fromServer = read(new MediaRepository(local, remote).getSupportedPages());
        } finally {
            server.stop();
        }
        assertTrue(fromServer.size() > 0);
        // The two lists are compared as sets, so neither their order nor repeated entries matter.
        assertEquals(new HashSet<>(fromServer), new HashSet<>(read(local.getSupportedPages())));
    }
}

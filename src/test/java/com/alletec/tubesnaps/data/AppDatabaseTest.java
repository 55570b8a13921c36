/*
 * Opens the app's Room database before each test and closes it after, then drives a
 * ProgressLocalRepository built on the DAO the app's module provides. The test subscribes to the
 * progress stream first, writes on the io scheduler through inBackground, and after each write
 * waits in awaitLatest for the stream to emit the expected list again. The subscriber records
 * every emission, so awaitLatest looks only at the newest one, and an earlier list can never
 * satisfy a later check.
 */
package com.alletec.tubesnaps.data;

import static org.junit.Assert.assertEquals;

import com.alletec.tubesnaps.DLApplication;
import com.alletec.tubesnaps.data.local.room.AppDatabase;
import com.alletec.tubesnaps.data.local.room.entity.FormatInfo;
import com.alletec.tubesnaps.data.local.room.entity.ProgressInfo;
import com.alletec.tubesnaps.data.local.room.entity.VideoInfo;
import com.alletec.tubesnaps.di.module.DatabaseFactory;
import com.alletec.tubesnaps.di.module.DatabaseModule;
import com.alletec.tubesnaps.di.module.ProgressDaoFactory;
import com.alletec.tubesnaps.repository.local.ProgressLocalRepository;

import dagger.internal.InstanceFactory;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.observers.BaseTestConsumer.TestWaitStrategy;
import io.reactivex.subscribers.TestSubscriber;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's AppDatabase, opened by Room through the app's DatabaseModule factories, saves and
 * reads back progress rows; a ProgressInfo's VideoInfo survives its JSON column.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    /**
     * Opened by openDatabase before each test and closed by closeDatabase after it.
     */
    private AppDatabase database;

    @Before
    public void openDatabase() {
        DLApplication app = (DLApplication) RuntimeEnvironment.getApplication();
        // The factory is called directly, with a new DatabaseModule and the application wrapped as
        // a provider, so the database is built the way the app's dependency graph builds it.
        database = DatabaseFactory.provideDatabase(new DatabaseModule(), InstanceFactory.create(app)).get();
    }

    @After
    public void closeDatabase() {
        database.close();
    }

    /** Room refuses database work on the main (test) thread, as the app does it on the io scheduler. */
    private static void inBackground(Runnable work) {
        // blockingAwait makes the caller wait up to 10 seconds for the work to finish, and it
        // rethrows here any error the work throws.
        Completable.fromRunnable(work).subscribeOn(Schedulers.io()).blockingAwait(10, TimeUnit.SECONDS);
    }

    @Test
    public void observesProgressRowsWithTheirVideo() {
        ProgressLocalRepository repository = new ProgressLocalRepository(
                ProgressDaoFactory.provideProgressDao(new DatabaseModule(), InstanceFactory.create(database)).get());
        VideoInfo video = new VideoInfo("v1", "A clip", "https://video.example.com/v1.jpg", 65,
                Arrays.asList(
                        new FormatInfo("https://video.example.com/v1-360.mp4", "mp4", 360, 3000000L, false),
                        new FormatInfo("https://video.example.com/v1-720.mp4", "mp4", 720, 9000000L, false),
                        new FormatInfo("https://video.example.com/v1.m4a", "m4a", 0, 1000000L, true)),
                "https://video.example.com/watch?v=1");
        // The same object is changed and written again later, so it also serves as the expected
        // row in every check.
        ProgressInfo info = new ProgressInfo(0, "", "v1-720", 17L, video, 0L, 9000000L);

        // Subscribing before any write makes the first emission the empty table, which the next
        // line waits for; each later write makes the query emit again.
        TestSubscriber<List<ProgressInfo>> observer = repository.getProgressInfos().test();
        awaitLatest(observer, Collections.emptyList());

        // updateProgressInfo inserts (or replaces) the row
        inBackground(() -> repository.updateProgressInfo(info));
        List<ProgressInfo> rows = awaitLatest(observer, Collections.singletonList(info));
        VideoInfo stored = rows.get(0).getVideoInfo();
        // Equal VideoInfo after the round trip shows that the nested list of formats came back
        // from storage intact.
        assertEquals(video, stored);

        // The expected list holds this same instance, so awaitLatest passes only once the stored
        // row carries the new values. 4500000 of the 9000000 bytes is the 50 given as progress.
        info.setBytesDownloaded(4500000L);
        info.setProgress(50);
        info.setProgressSize("4.29 MB / 8.58 MB");
        inBackground(() -> repository.updateProgressInfo(info));
        ProgressInfo updated = awaitLatest(observer, Collections.singletonList(info)).get(0);
        assertEquals(50, updated.getProgress());
        assertEquals(4500000L, updated.getBytesDownloaded());

        // saveProgressInfo deletes the row (ProgressLocalRepository's documented crossing)
        inBackground(() -> repository.saveProgressInfo(info));
        // Once the row is deleted, the query emits an empty list again.
        awaitLatest(observer, Collections.emptyList());
        observer.assertNoErrors();
        // Disposing ends the subscription to the query before closeDatabase closes the database.
        observer.dispose();
    }

    /** Waits (up to 10 s) until the observed query's latest emission equals the expected rows. */
    private static List<ProgressInfo> awaitLatest(TestSubscriber<List<ProgressInfo>> observer, List<ProgressInfo> expected) {
        // A single deadline, 10 seconds from the first call, is shared by every round of the loop.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            List<List<ProgressInfo>> values = observer.values();
            // The value is null while nothing has been emitted, and null never equals the expected
            // list.
            List<ProgressInfo> latest = values.isEmpty() ? null : values.get(values.size() - 1);
            if (expected.equals(latest)) {
                return latest;
            }
            if (System.currentTimeMillis() > end) {
                // The message lists every emission and error, to show how far the stream got.
                throw new AssertionError("expected " + expected + ", emitted " + values + ", errors " + observer.errors());
            }
            // Waits for one more emission than already seen, polling every 10 ms for at most 200
            // ms, then the loop checks again. A slow emission therefore costs several rounds
            // instead of failing at once.
            observer.awaitCount(values.size() + 1, TestWaitStrategy.SLEEP_10MS, 200);
        }
    }
}

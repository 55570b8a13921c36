package com.alletec.tubesnaps.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.repository.remote.ConfigRemoteRepository;

import configserver.ConfigServer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * J10: a config server error reaches the subscriber as that same error (ErrorRethrower), never as a fallback value.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRemoteRepositoryTest {

    @Test
    public void rethrowsAnHttpError() throws Exception {
        ConfigServer server = ConfigServer.start(0);
        try {
            // the stand-in answers 404 outside its two paths
            ConfigRemoteRepository repository = new ConfigRemoteRepository(
                    ConfigServiceTestSupport.configService("http://127.0.0.1:" + server.getPort() + "/missing/"));
            Throwable error = errorOf(repository);
            assertTrue(String.valueOf(error), error instanceof HttpException);
            assertEquals(404, ((HttpException) error).code());
        } finally {
            server.stop();
        }
    }

    /**
     * The error the subscriber gets. RxJava reports an error thrown again by the onErrorReturn
     * function as a CompositeException of the original and the rethrown one (here both the same
     * object), so that wrapper is opened.
     */
    private static Throwable errorOf(ConfigRemoteRepository repository) {
        try {
            List<SupportedPage> pages = repository.getSupportedPages().subscribeOn(Schedulers.io()).blockingFirst();
            fail("expected an error, got " + pages);
            return null;
        } catch (CompositeException e) {
            List<Throwable> errors = e.getExceptions();
            assertEquals(String.valueOf(errors), 1, errors.size());
            return errors.get(0);
        }
    }
}

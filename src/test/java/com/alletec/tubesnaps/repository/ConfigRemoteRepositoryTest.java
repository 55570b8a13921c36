/*
 * Starts a JDK HttpServer on the loopback port taken from the app's config_base_url setting, so
 * the real ConfigService calls it, and answers every request with 500. The test then checks that
 * the repository's stream fails with Retrofit's HttpException carrying that code. errorOf opens
 * RxJava's CompositeException wrapper and requires exactly one error inside it.
 */
package com.alletec.tubesnaps.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alletec.tubesnaps.data.local.room.entity.SupportedPage;
import com.alletec.tubesnaps.repository.remote.ConfigRemoteRepository;

import com.sun.net.httpserver.HttpServer;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/**
 * A config server error reaches the subscriber as that same error (ErrorRethrower), never as a fallback value.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigRemoteRepositoryTest {

    @Test
    public void rethrowsAnHttpError() throws Exception {
        // a server on the configured port that answers every request with 500
        HttpServer server = HttpServer.create(
                new InetSocketAddress(InetAddress.getByName("127.0.0.1"), ConfigServiceTestSupport.configuredPort()), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the status with no response body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            Throwable error = errorOf(new ConfigRemoteRepository(ConfigServiceTestSupport.configService()));
            assertTrue(String.valueOf(error), error instanceof HttpException);
            assertEquals(500, ((HttpException) error).code());
        } finally {
            // stop(0) closes the server at once, freeing the port for the tests that use it next.
            server.stop(0);
        }
    }

    /**
     * The error the subscriber gets. RxJava reports an error thrown again by the onErrorReturn
     * function as a CompositeException of the original and the rethrown one (here both the same
     * object), so that wrapper is opened.
     */
    private static Throwable errorOf(ConfigRemoteRepository repository) {
        try {
            // blockingFirst rethrows the stream's error to this thread. A CompositeException is
            // caught below; any other error type fails the test as it propagates.
            List<SupportedPage> pages = repository.getSupportedPages().subscribeOn(Schedulers.io()).blockingFirst();
            fail("expected an error, got " + pages);
            // This line is never reached after fail, but the compiler requires a return.
            return null;
        } catch (CompositeException e) {
            List<Throwable> errors = e.getExceptions();
            // CompositeException keeps identical throwables only once, so the original error and
            // the same error thrown again collapse into one entry.
            assertEquals(String.valueOf(errors), 1, errors.size());
            return errors.get(0);
        }
    }
}

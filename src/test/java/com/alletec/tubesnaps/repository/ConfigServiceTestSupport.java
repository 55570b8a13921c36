package com.alletec.tubesnaps.repository;

import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** ConfigService built as AppModule builds it, on a base URL of the test's choosing. */
final class ConfigServiceTestSupport {
    private ConfigServiceTestSupport() {
    }

    static ConfigService configService(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ConfigService.class);
    }

    /** A 127.0.0.1 port with nothing listening on it (taken free, then closed). */
    static int closedPort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return socket.getLocalPort();
        }
    }
}

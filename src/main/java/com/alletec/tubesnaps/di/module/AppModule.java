/*
 * Dagger module that builds the network layer: one OkHttpClient and, from it, the ConfigService,
 * VideoService and YoutubeService Retrofit proxies, each a singleton. Every service gets its own
 * Retrofit instance, and all share the client, the RxJava 2 call adapters and Gson conversion. The
 * base URL is read from resources as a side effect of building the client, so provideOkHttpClient
 * has to run first. Dagger ensures this because every service method takes the client as a
 * parameter.
 */
package com.alletec.tubesnaps.di.module;

import android.app.Application;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.repository.remote.service.ConfigService;
import com.alletec.tubesnaps.repository.remote.service.VideoService;
import com.alletec.tubesnaps.repository.remote.service.YoutubeService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Network parts: one OkHttpClient and the Retrofit services on the base URL of the string resource config_base_url.
 */
@Module
public final class AppModule {
    /**
     * Read from the application when the client is built; every service depends on the client,
     * so it is set before any service is made.
     */
    private String baseUrl;

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        this.baseUrl = application.getString(R.string.config_base_url);
        // No interceptors or timeouts are set, so OkHttp's defaults apply.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Intrinsics.checkExpressionValueIsNotNull(client, "OkHttpClient.Builder().build()");
        return client;
    }

    @Provides
    @Singleton
    public final ConfigService provideConfigService(OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        // A new Retrofit is built for each service; @Singleton limits this to once per component.
        ConfigService service = retrofit(okHttpClient).create(ConfigService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit(okHttpClient).c…onfigService::class.java)");
        return service;
    }

    @Provides
    @Singleton
    public final VideoService provideVideoService(OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        VideoService service = retrofit(okHttpClient).create(VideoService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit(okHttpClient).c…VideoService::class.java)");
        return service;
    }

    @Provides
    @Singleton
    public final YoutubeService provideYoutubeService(OkHttpClient okHttpClient) {
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        YoutubeService service = retrofit(okHttpClient).create(YoutubeService.class);
        Intrinsics.checkExpressionValueIsNotNull(service, "retrofit(okHttpClient).c…tubeService::class.java)");
        return service;
    }

    private final Retrofit retrofit(OkHttpClient okHttpClient) {
        // If the client provider has not run, baseUrl is still null and this throws an
        // uninitialized-property exception instead of building Retrofit without a URL.
        String url = this.baseUrl;
        if (url == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseUrl");
            throw null;
        }
        // Retrofit rejects a base URL whose path does not end in '/', so the config_base_url
        // resource must follow that rule.
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

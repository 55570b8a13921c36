/*
 * Builds the ConfigService through AppModule's own OkHttp client and service providers, and reads
 * the port of config_base_url. Tests can then start a local server on exactly the address the
 * service calls.
 */
package com.alletec.tubesnaps.repository;

import com.alletec.tubesnaps.R;
import com.alletec.tubesnaps.di.module.AppModule;
import com.alletec.tubesnaps.repository.remote.service.ConfigService;

import java.net.URI;

import org.robolectric.RuntimeEnvironment;

/** ConfigService as the app's AppModule builds it, on the base URL of the config_base_url setting. */
final class ConfigServiceTestSupport {
    private ConfigServiceTestSupport() {
    }

    static ConfigService configService() {
        AppModule module = new AppModule();
        // The client comes from the app's own provider, so the setup the app applies to it also
        // applies in tests.
        return module.provideConfigService(module.provideOkHttpClient(RuntimeEnvironment.getApplication()));
    }

    /** The 127.0.0.1 port of the config_base_url setting. */
    static int configuredPort() {
        // URI.getPort returns -1 when the URL names no port.
        return URI.create(RuntimeEnvironment.getApplication().getString(R.string.config_base_url)).getPort();
    }
}

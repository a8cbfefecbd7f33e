package com.torritia.support.host;

import com.torritia.backend.BackendServer;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The backend stand-in for the tests, and the app pointed at it before each test's application is
 * created (the application makes the account API's Retrofit at its start; ApiRetrofit keeps one per
 * base URL). Robolectric calls this plugin then (META-INF/services). Each Robolectric sandbox (a
 * class loader of its own, e.g. per graphics mode) has its own app classes and so its own stand-in.
 * The start command runs its stand-in itself and says so with torritia.api.host.fixed.
 */
public final class Backend implements TestEnvironmentLifecyclePlugin {
    private static BackendServer server;

    @Override
    public void onSetupApplicationState() {
        if (!Boolean.getBoolean("torritia.api.host.fixed")) {
            System.setProperty("torritia.api.host", get().baseUrl());
        }
    }

    public static synchronized BackendServer get() {
        if (server == null) {
            server = new BackendServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }
}

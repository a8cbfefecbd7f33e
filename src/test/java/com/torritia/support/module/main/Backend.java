package com.torritia.support.module.main;

import com.torritia.backend.BackendServer;

/**
 * One backend stand-in per JVM (ApiRetrofit keeps one Retrofit per base URL for the process), the
 * app pointed at it before its first request.
 */
final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer();
            try {
                server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("torritia.api.host", server.baseUrl());
        }
        return server;
    }
}

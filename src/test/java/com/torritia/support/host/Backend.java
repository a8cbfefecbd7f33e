package com.torritia.support.host;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritia.backend.BackendServer;
import com.torritia.common.utils.TokenManager;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The backend stand-in for the tests, and the app pointed at it before each test's application is
 * created (the application makes the account API's Retrofit at its start; ApiRetrofit keeps one per
 * base URL). Robolectric calls this plugin then (META-INF/services). Each Robolectric sandbox (a
 * class loader of its own, e.g. per graphics mode) has its own app classes and so its own stand-in.
 * The start command runs its stand-in itself and says so with torritia.api.host.fixed.
 */
public final class Backend implements TestEnvironmentLifecyclePlugin {
    private static BackendServer server;
    private static int accounts;

    @Override
    public void onSetupApplicationState() {
        if (!Boolean.getBoolean("torritia.api.host.fixed")) {
            System.setProperty("torritia.api.host", server().baseUrl());
        }
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** A new e-mail account on the stand-in, the app signed in to it (see signedIn). Returns the login. */
    public static synchronized String signIn(Context app) {
        String email = "user" + (++accounts) + "-" + System.nanoTime() + "@example.com";
        try {
            signedIn(app, email, false);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return email;
    }

    /**
     * A user who signed up with this e-mail address and signed in before: the account is made on
     * the stand-in (region CN when asked in Chinese), and the token its sign-in answers is where
     * the app keeps it.
     */
    public static void signedIn(Context app, String email, boolean chinese) throws IOException {
        String api = server().baseUrl() + "api.vendor.example/api/";
        String language = chinese ? "zh-CN" : "en";
        call("GET", api + "oauth2/captcha/" + email, language, null);
        call("POST", api + "account/signup/email", language, "{\"email\":\"" + email
                + "\",\"password\":\"Secret123\",\"captcha\":\"" + server.latestCaptcha(email) + "\"}");
        JsonObject token = call("POST", api + "oauth2/login", language, "{\"type\":\"username\",\"username\":\""
                + email + "\",\"password\":\"Secret123\"}").getAsJsonObject("data");
        TokenManager.getInstance(app).onLogin(token.toString());
    }

    private static JsonObject call(String method, String url, String language, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Accept-Language", language);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (answer.get("status").getAsInt() != 0) {
                throw new IOException(url + ": " + answer);
            }
            return answer;
        }
    }
}

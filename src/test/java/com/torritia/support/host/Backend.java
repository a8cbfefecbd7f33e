package com.torritia.support.host;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritia.backend.BackendServer;
import com.torritia.common.network.ApiRetrofit;
import com.torritia.common.utils.TokenManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The backend stand-in for the tests: one server per JVM (the app keeps one Retrofit per base
 * URL for the process), started before the app's first request, and accounts made on it.
 */
public final class Backend {
    private static BackendServer server;
    private static int accounts;

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            server = new BackendServer();
            try {
                server.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("torritia.api.host", server.baseUrl());
            // The application of the running test was made before this, and its start-up already
            // built a Retrofit for the account API: the next request builds it again, for here.
            try {
                Field instances = ApiRetrofit.class.getDeclaredField("INSTANCES");
                instances.setAccessible(true);
                ((Map<?, ?>) instances.get(null)).clear();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /**
     * A new e-mail account on the stand-in (signed up with its captcha), and the app signed in to
     * it as a sign-in leaves it: the token stored through TokenManager.onLogin. Returns the login.
     */
    public static synchronized String signIn(Context app) {
        String email = "user" + (++accounts) + "-" + System.nanoTime() + "@example.com";
        String password = "Secret123";
        call("GET", "oauth2/captcha/" + email, null);
        JsonObject signUp = new JsonObject();
        signUp.addProperty("email", email);
        signUp.addProperty("password", password);
        signUp.addProperty("captcha", server().latestCaptcha(email));
        call("POST", "account/signup/email", signUp);
        JsonObject login = new JsonObject();
        login.addProperty("type", "username");
        login.addProperty("username", email);
        login.addProperty("password", password);
        JsonObject token = call("POST", "oauth2/login", login).getAsJsonObject("data");
        TokenManager.getInstance(app).onLogin(token.toString());
        return email;
    }

    private static JsonObject call(String method, String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server().baseUrl() + "api.vendor.example/api/" + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Accept-Language", "en");
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream()) {
                JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                if (answer.get("status").getAsInt() != 0) {
                    throw new IllegalStateException(path + ": " + answer);
                }
                return answer;
            }
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }
}

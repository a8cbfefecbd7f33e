// Part of the backend stand-in server (test code): one HTTP request and its answer.
package com.torritia.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Wraps an HttpExchange: the target host and API path taken from /&lt;host&gt;/api/&lt;path&gt;,
 * the query, the path parameters of the matched route, and the body in the forms the app sends
 * (JSON, url-encoded form, multipart).
 */
final class HttpCall {

    final HttpExchange exchange;
    final String method;
    /** The app's original host, e.g. "api.vendor.example"; empty for /media and /files. */
    final String host;
    /** The path below the base URL, without leading slash, e.g. "cms/article/12". */
    final String path;
    final Map<String, List<String>> query;
    final Map<String, String> pathParams = new LinkedHashMap<>();
    private byte[] body;
    private Multipart multipart;

    HttpCall(HttpExchange exchange, String host, String path) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        this.host = host;
        this.path = path;
        this.query = parseQuery(exchange.getRequestURI().getRawQuery());
    }

    static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            map.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return map;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Decodes a path segment: %XX escapes only, a '+' stays a '+'. */
    static String decodePath(String s) {
        return decode(s.replace("+", "%2B"));
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    String param(String name) {
        return pathParams.get(name);
    }

    long longParam(String name) {
        String v = pathParams.get(name);
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException | NullPointerException e) {
            throw ApiException.badRequest("bad " + name + ": " + v);
        }
    }

    /** First value of a query parameter, or null. */
    String q(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    List<String> qAll(String name) {
        List<String> values = query.get(name);
        return values == null ? Collections.emptyList() : values;
    }

    int qInt(String name, int def) {
        String v = q(name);
        if (v == null || v.isEmpty()) {
            return def;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiException.badRequest("bad " + name + ": " + v);
        }
    }

    byte[] body() {
        if (body == null) {
            try (InputStream in = exchange.getRequestBody()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                    if (out.size() > 32 * 1024 * 1024) {
                        throw new ApiException(413, 4013, "request body too long", null);
                    }
                }
                body = out.toByteArray();
            } catch (IOException e) {
                throw ApiException.badRequest("could not read body: " + e.getMessage());
            }
        }
        return body;
    }

    String contentType() {
        String ct = header("Content-Type");
        return ct == null ? "" : ct;
    }

    /** The JSON body as an object; an empty body reads as {}. */
    JsonObject json() {
        String text = new String(body(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) {
                throw ApiException.badRequest("a JSON object is expected");
            }
            return e.getAsJsonObject();
        } catch (RuntimeException e) {
            if (e instanceof ApiException) {
                throw e;
            }
            throw ApiException.badRequest("malformed JSON: " + e.getMessage());
        }
    }

    /** The url-encoded form body (first value per field). */
    Map<String, String> form() {
        Map<String, String> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : parseQuery(new String(body(), StandardCharsets.UTF_8)).entrySet()) {
            map.put(e.getKey(), e.getValue().isEmpty() ? "" : e.getValue().get(0));
        }
        return map;
    }

    boolean isForm() {
        return contentType().toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded");
    }

    Multipart multipart() {
        if (multipart == null) {
            multipart = Multipart.parse(contentType(), body());
        }
        return multipart;
    }

    /** The bearer token of the Authorization header ("&lt;token_type&gt; &lt;access_token&gt;"), or null. */
    String bearerToken() {
        String auth = header("Authorization");
        if (auth == null || auth.isBlank()) {
            return null;
        }
        String t = auth.trim();
        int sp = t.lastIndexOf(' ');
        return sp >= 0 ? t.substring(sp + 1).trim() : t;
    }

    /** True when the app asks for English content (Accept-Language starting with "en"). */
    boolean english() {
        String lang = header("Accept-Language");
        return lang != null && lang.toLowerCase(Locale.ROOT).startsWith("en");
    }

    /** "http://host:port" as the client addressed this server. */
    String base() {
        String h = header("Host");
        if (h == null || h.isBlank()) {
            h = "127.0.0.1:" + exchange.getLocalAddress().getPort();
        }
        return "http://" + h;
    }

    void send(int code, String contentType, byte[] bytes) throws IOException {
        boolean head = "HEAD".equals(method);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    void sendJson(int code, JsonElement json) throws IOException {
        send(code, "application/json;charset=utf-8", Json.GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }
}

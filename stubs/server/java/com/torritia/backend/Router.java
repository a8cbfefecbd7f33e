// Part of the backend stand-in server (test code): maps "METHOD path" to handlers.
package com.torritia.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * Route table. Patterns are API paths below the base URL with {name} segments
 * ("cms/article/{id}"); when several match, the one with more literal segments wins
 * ("pin/order/paging" before "pin/order/{orderId}").
 */
final class Router {

    /** Answers the "data" of a successful call, or a {@link Raw} answer. */
    interface Api {
        Object handle(HttpCall call) throws Exception;
    }

    /** A non-envelope answer (bytes with a content type). */
    static final class Raw {
        final int code;
        final String contentType;
        final byte[] bytes;

        Raw(int code, String contentType, byte[] bytes) {
            this.code = code;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Api api;

        Route(String method, String pattern, Api api) {
            this.method = method;
            this.pattern = pattern;
            this.segments = pattern.split("/");
            this.api = api;
        }

        int literals() {
            int n = 0;
            for (String s : segments) {
                if (!s.startsWith("{")) {
                    n++;
                }
            }
            return n;
        }
    }

    final List<Route> routes = new ArrayList<>();

    void get(String pattern, Api api) {
        routes.add(new Route("GET", pattern, api));
    }

    void post(String pattern, Api api) {
        routes.add(new Route("POST", pattern, api));
    }

    /** The best route for the path regardless of method, with its path parameters filled in. */
    Route match(String method, String path, HttpCall call, boolean[] pathMatchedOtherMethod) {
        String[] parts = path.isEmpty() ? new String[0] : path.split("/", -1);
        Route best = null;
        for (Route r : routes) {
            if (r.segments.length != parts.length || !matches(r, parts)) {
                continue;
            }
            String m = method.equals("HEAD") ? "GET" : method;
            if (!r.method.equals(m)) {
                pathMatchedOtherMethod[0] = true;
                continue;
            }
            if (best == null || r.literals() > best.literals()) {
                best = r;
            }
        }
        if (best != null) {
            for (int i = 0; i < parts.length; i++) {
                String seg = best.segments[i];
                if (seg.startsWith("{")) {
                    call.pathParams.put(seg.substring(1, seg.length() - 1), HttpCall.decodePath(parts[i]));
                }
            }
        }
        return best;
    }

    private static boolean matches(Route r, String[] parts) {
        for (int i = 0; i < parts.length; i++) {
            String seg = r.segments[i];
            if (seg.startsWith("{")) {
                if (parts[i].isEmpty()) {
                    return false;
                }
            } else if (!seg.equals(parts[i])) {
                return false;
            }
        }
        return true;
    }
}

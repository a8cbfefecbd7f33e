// Part of the backend stand-in server (test code): a failed API call.
package com.torritia.backend;

import com.google.gson.JsonElement;

/**
 * Thrown by a handler to answer with a non-zero status. The body is the app's envelope
 * {status, error, data}; most failures travel with HTTP 200 because the app reads the status
 * from the body, only a missing or bad token gives HTTP 401.
 */
final class ApiException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    final int httpCode;
    final int status;
    final transient JsonElement data;

    ApiException(int status, String message) {
        this(200, status, message, null);
    }

    ApiException(int httpCode, int status, String message, JsonElement data) {
        super(message);
        this.httpCode = httpCode;
        this.status = status;
        this.data = data;
    }

    static ApiException unauthorized(String message) {
        return new ApiException(401, Codes.NOT_LOGGED_IN, message, null);
    }

    static ApiException badRequest(String message) {
        return new ApiException(Codes.PARAMETER_ERROR, message);
    }

    static ApiException notFound(String message) {
        return new ApiException(Codes.NOT_FOUND, message);
    }
}

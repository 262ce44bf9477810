package com.cydalor.axmobility.transport.http;

/**
 * The result of a call: OK with the answer's status code, body and headers, or an error of the
 * SDK's own (the call failed, or the asynchronous result did not come in the attempts allowed).
 */
public final class HttpCollectorResponse {
    public enum Status {
        OK,
        INTERNAL_ERROR,
        ATTEMPTS_EXCEEDED
    }

    private final Status status;
    private final int code;
    private final String message;
    private final Headers headers;

    private HttpCollectorResponse(Status status, int code, String message, Headers headers) {
        this.status = status;
        this.code = code;
        this.message = message;
        this.headers = headers;
    }

    public static HttpCollectorResponse ok(int code, String message, Headers headers) {
        return new HttpCollectorResponse(Status.OK, code, message, headers);
    }

    public static HttpCollectorResponse internalError(String message) {
        return new HttpCollectorResponse(Status.INTERNAL_ERROR, 0, message, null);
    }

    public static HttpCollectorResponse attemptsExceeded() {
        return new HttpCollectorResponse(Status.ATTEMPTS_EXCEEDED, 0, "the attempts to retrieve the response were exceeded", null);
    }

    public Status getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Headers getHeaders() {
        return headers;
    }
}

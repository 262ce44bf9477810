package core;

import java.util.Map;

/** A chat server's answer: the status and the headers (names in lower case). */
public class HttpResult {
    private final int statusCode;
    private final Map<String, String> headers;
    private final String body;

    public HttpResult(int statusCode, Map<String, String> headers, String body) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getBody() {
        return body;
    }
}

package shared;

import java.util.Map;

/**
 * What a request of the call-identification SDK answered: the status, the headers (names in lower
 * case) and the body as the request's parser read it (null when the request failed).
 */
public class NetResponse {
    private final int statusCode;
    private final Map<String, String> headers;
    private final Object data;
    private final String method;

    public NetResponse(int statusCode, Map<String, String> headers, Object data, String method) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.data = data;
        this.method = method;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    /** The parsed body. */
    public Object getData() {
        return data;
    }

    public Object getResult() {
        return data;
    }

    public Object getBody() {
        return data;
    }
}

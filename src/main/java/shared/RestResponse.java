package shared;

import java.util.Map;

/** The answer that a ResponseListener receives. */
public class RestResponse extends NetResponse {
    public RestResponse(int statusCode, Map<String, String> headers, Object data, String method) {
        super(statusCode, headers, data, method);
    }
}

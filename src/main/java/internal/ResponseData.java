package internal;

import java.util.Map;

/** The answer of a request that NetConnection ran. */
public class ResponseData extends shared.RestResponse {
    public ResponseData(int statusCode, Map<String, String> headers, Object data, String method) {
        super(statusCode, headers, data, method);
    }
}

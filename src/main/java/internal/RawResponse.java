package internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A finished HTTP exchange: the status, the headers and the whole body. */
public class RawResponse {
    private final int statusCode;
    public final Headers headers;
    private final byte[] body;

    public RawResponse(int statusCode, Map<String, List<String>> headers, byte[] body) {
        this.statusCode = statusCode;
        this.headers = new Headers(headers);
        this.body = body;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public byte[] getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return statusCode >= 200 && statusCode < 300;
    }

    /** The response headers; a name with several values reads as its values joined by ", ". */
    public static class Headers {
        private final Map<String, String> map = new LinkedHashMap<>();

        Headers(Map<String, List<String>> headers) {
            if (headers != null) {
                for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
                    List<String> values = entry.getValue();
                    map.put(entry.getKey(), values == null ? null : String.join(", ", values));
                }
            }
        }

        public Map<String, String> asMap() {
            return Collections.unmodifiableMap(map);
        }

        public String get(String name) {
            return map.get(name);
        }
    }
}

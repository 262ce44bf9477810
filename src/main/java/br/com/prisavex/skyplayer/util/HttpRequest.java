package br.com.prisavex.skyplayer.util;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A blocking HTTP POST: charsetOrDefault(url) starts it, header adds request headers, send writes the
 * body (UTF-8) and code returns the response status.
 */
public class HttpRequest {

    private final String url;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private byte[] body;

    private HttpRequest(String url) {
        this.url = url;
    }

    public static HttpRequest charsetOrDefault(String url) {
        return new HttpRequest(url);
    }

    public HttpRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpRequest send(String content) {
        body = content.getBytes(StandardCharsets.UTF_8);
        return this;
    }

    public int code() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            return connection.getResponseCode();
        } finally {
            connection.disconnect();
        }
    }
}

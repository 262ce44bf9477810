package common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import internal.RawResponse;

/** An answered request: the body stream (null when the server answered an error) and the status. */
public class RestResponse {
    private final InputStream stream;
    private final long contentLength;
    private final ConnectionWrapper connection;
    private byte[] body;

    public RestResponse(InputStream stream, long contentLength, ConnectionWrapper connection) {
        this.stream = stream;
        this.contentLength = contentLength;
        this.connection = connection;
    }

    public int getResponseCode() {
        return connection.getResponseCode();
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isSuccessful() {
        int code = getResponseCode();
        return code >= 200 && code < 300;
    }

    public boolean isServiceUnavailable() {
        return getResponseCode() == HttpURLConnection.HTTP_UNAVAILABLE;
    }

    /** Null for a successful answer, else the status and its message. */
    public String getErrorMessage() {
        if (isSuccessful()) {
            return null;
        }
        return getResponseCode() + " " + connection.getResponseMessage();
    }

    /** The whole body, read once (empty when there is none). */
    public synchronized byte[] getBody() throws IOException {
        if (body == null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (stream != null) {
                byte[] buffer = new byte[8192];
                for (int read; (read = stream.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
            }
            body = out.toByteArray();
        }
        return body;
    }

    public String getBodyAsString() throws IOException {
        return new String(getBody(), "UTF-8");
    }

    /** The status, headers and body together. */
    public RawResponse toRawResponse() throws IOException {
        return new RawResponse(getResponseCode(), connection.getHeaderFields(), getBody());
    }

    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}

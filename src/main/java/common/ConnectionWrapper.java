package common;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/** The status side of an opened connection, read after its body stream was taken. */
public class ConnectionWrapper {
    private final HttpURLConnection connection;

    public ConnectionWrapper(HttpURLConnection connection) {
        this.connection = connection;
    }

    /** The status code, or -1 when the connection gives none. */
    public int getResponseCode() {
        try {
            return connection.getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }

    public String getResponseMessage() {
        try {
            return connection.getResponseMessage();
        } catch (IOException e) {
            return null;
        }
    }

    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    public void disconnect() {
        connection.disconnect();
    }
}

package core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * A chat with a company's agents on its chat server ("network" = the server's host): connect
 * reads the account's links ("/api/account/<account>", the "chat-request" link), startSession
 * opens a visit (its "visitorId"); the requests send XML and read JSON; the lines of the agents go
 * to the listener.
 */
public abstract class BaseChatSession implements ChatSession {
    /** Hears the agents' lines. */
    public interface ChatListener {
        void onMessage(JSONObject message);
    }

    protected final BaseApplication application;
    protected final String accountId;
    protected final String vid;
    protected final String network;
    public String chatRequestUrl;
    public long visitorId;
    protected ChatListener listener = new ChatListener() {
        @Override
        public void onMessage(JSONObject message) {
        }
    };
    private volatile boolean connected;

    protected BaseChatSession(BaseApplication application, String accountId, String vid, String network) {
        this.application = application;
        this.accountId = accountId;
        this.vid = vid;
        this.network = network;
    }

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Reads the account's links; true when the chat-request link is known. */
    protected boolean connect() {
        try {
            JSONObject account = getJson(new URI(resolveUrl("/api/account/" + accountId + "?v=1")));
            JSONArray links = account != null ? account.optJSONArray("link") : null;
            for (int i = 0; links != null && i < links.length(); i++) {
                JSONObject link = links.optJSONObject(i);
                if (link != null && "chat-request".equals(link.optString("@rel"))) {
                    chatRequestUrl = link.optString("@href", null);
                }
            }
        } catch (java.net.URISyntaxException e) {
            e(e);
        }
        connected = chatRequestUrl != null;
        return connected;
    }

    /** Opens a visit; true when the server gave its visitor id. */
    protected boolean startSession() {
        try {
            HttpResult result = post(new URI(resolveUrl("/api/account/" + accountId + "/visit?v=1")),
                    "<?xml version=\"1.0\" encoding=\"UTF-8\"?><visit><vid>" + vid + "</vid></visit>");
            if (result != null && result.getStatusCode() / 100 == 2 && result.getBody() != null) {
                visitorId = new JSONObject(result.getBody()).optLong("visitorId", 0);
            }
        } catch (java.net.URISyntaxException | JSONException e) {
            e(e);
        }
        return visitorId != 0;
    }

    /** A full URL as it is; a path on the chat server. */
    protected String resolveUrl(String url) {
        if (url == null) {
            return "";
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "https://" + network + (url.startsWith("/") ? url : "/" + url);
    }

    protected HttpResult post(URI uri, String xml) {
        return request("POST", uri, xml);
    }

    /** Posts an event; true when the server took it. */
    protected boolean postEvent(URI uri, String xml) {
        HttpResult result = post(uri, xml);
        return result != null && result.getStatusCode() / 100 == 2;
    }

    /** The JSON that the URL answers, or null. */
    protected JSONObject getJson(URI uri) {
        HttpResult result = request("GET", uri, null);
        if (result == null || result.getStatusCode() / 100 != 2 || result.getBody() == null) {
            return null;
        }
        try {
            return new JSONObject(result.getBody());
        } catch (JSONException e) {
            return null;
        }
    }

    private HttpResult request(String method, URI uri, String xml) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) uri.toURL().openConnection();
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", "application/json");
            if (xml != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/xml; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(xml.getBytes("UTF-8"));
                }
            }
            int status = connection.getResponseCode();
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
                }
            }
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            return new HttpResult(status, headers, in != null ? read(in) : null);
        } catch (IOException | IllegalArgumentException e) {
            e(e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    public void execute(Runnable runnable) {
        application.execute(runnable);
    }

    public void executeDelayed(Runnable runnable, long delay, TimeUnit unit) {
        application.executeDelayed(runnable, delay, unit);
    }

    protected void e(Throwable th) {
        application.e(th);
    }
}

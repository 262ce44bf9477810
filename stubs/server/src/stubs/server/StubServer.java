// Stand-in for the app's servers (stubs/server): one small local HTTP server that answers the app's REST endpoints from stubs/server/data.json and keeps what requests change in memory. Test-side helper; started by the tests and by the start command.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Settings (system properties): {@code selfcare.stub.port} (default 8089), {@code selfcare.stub.data}
 * (default stubs/server/data.json). The app's base URLs come from {@code selfcare.api.url}, which
 * {@link #start()} sets to this server when it is not set already.
 */
public final class StubServer {
    public static final String PORT_SETTING = "selfcare.stub.port";
    public static final String DATA_SETTING = "selfcare.stub.data";
    public static final String URL_SETTING = "selfcare.api.url";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The live state: data.json as read, then changed by the requests. */
    final JsonObject data;
    private final HttpServer http;
    private boolean pointed;
    private String earlierUrl;
    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port, JsonObject data) throws IOException {
        this.data = data;
        Routes.install(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.createContext("/images/", StubServer::image);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts on the port and with the data file of the settings, and points selfcare.api.url at it. */
    public static StubServer start() throws IOException {
        StubServer server = start(Integer.getInteger(PORT_SETTING, 8089),
                Paths.get(System.getProperty(DATA_SETTING, "stubs/server/data.json")));
        if (System.getProperty(URL_SETTING) == null) {
            System.setProperty(URL_SETTING, server.url());
        }
        return server;
    }

    /**
     * Starts on a free port with the data file and points selfcare.api.url at this server until stop()
     * puts the earlier value back.
     */
    public static StubServer startPointed(Path dataFile) throws IOException {
        StubServer server = start(0, dataFile);
        server.pointed = true;
        server.earlierUrl = System.getProperty(URL_SETTING);
        System.setProperty(URL_SETTING, server.url());
        return server;
    }

    /** Port 0 takes a free port. */
    public static StubServer start(int port, Path dataFile) throws IOException {
        String json = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
        return new StubServer(port, JsonParser.parseString(json).getAsJsonObject());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        if (pointed) {
            if (earlierUrl == null) {
                System.clearProperty(URL_SETTING);
            } else {
                System.setProperty(URL_SETTING, earlierUrl);
            }
        }
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println("stub server at " + server.url());
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        int status = 200;
        String body;
        try {
            Req req = new Req(method, path, query(exchange.getRequestURI().getRawQuery()), read("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new java.util.zip.GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody()));
            exchange.getRequestHeaders().forEach((name, values) -> req.headers.put(name.toLowerCase(), values.get(0)));
            Object result = null;
            boolean found = false;
            for (Route route : routes) {
                if (route.matches(req)) {
                    found = true;
                    synchronized (this) {
                        result = route.handler.handle(req);
                    }
                    break;
                }
            }
            if (!found) {
                throw new Fault(404, "NOT_FOUND", "No such endpoint: " + method + " " + path);
            }
            body = result == null ? "" : result instanceof Raw ? ((Raw) result).text
                    : GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        } catch (Fault f) {
            status = f.status;
            body = GSON.toJson(f.body());
        } catch (RuntimeException e) {
            status = 400;
            body = GSON.toJson(new Fault(400, "BAD_REQUEST", "Bad request: " + e).body());
        }
        // data.json names its images on the default port; they point at this server, whatever its port.
        byte[] bytes = body.replace("http://127.0.0.1:8089/", url()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", path.startsWith("/web/") && status == 200 ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** GET /images/NAME: a plain placeholder picture (one rectangle, its colour taken from the name). */
    private static void image(HttpExchange exchange) throws IOException {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(0x404040 | (exchange.getRequestURI().getPath().hashCode() & 0x3F3F3F)));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
        exchange.close();
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** One incoming request: its path parameters are filled in by the route that matched. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final String rawBody;

        Req(String method, String path, Map<String, String> query, String rawBody) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.rawBody = rawBody;
        }

        String param(String name) {
            return params.get(name);
        }

        String query(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : value;
        }

        /** A query value that the request must carry. */
        String required(String name) {
            String value = query(name);
            if (value == null) {
                throw new Fault(400, "BAD_REQUEST", "Missing parameter: " + name);
            }
            return value;
        }

        /** The JSON body; a form body (a=b&c=d) is read as an object of strings. */
        JsonObject body() {
            if (rawBody.isBlank()) {
                throw new Fault(400, "BAD_REQUEST", "Missing request body");
            }
            String text = rawBody.trim();
            if (!text.startsWith("{") && !text.startsWith("[")) {
                JsonObject form = new JsonObject();
                StubServer.query(text).forEach(form::addProperty);
                return form;
            }
            JsonElement element = JsonParser.parseString(text);
            if (!element.isJsonObject()) {
                throw new Fault(400, "BAD_REQUEST", "Expected a JSON object");
            }
            return element.getAsJsonObject();
        }

        JsonElement bodyElement() {
            return rawBody.isBlank() ? JsonNull.INSTANCE : JsonParser.parseString(rawBody);
        }
    }

    /** A body sent as it stands (text, a Lottie file), not as JSON of a value. */
    static final class Raw {
        final String text;

        Raw(String text) {
            this.text = text;
        }
    }

    interface Handler {
        Object handle(Req req);
    }

    /** An answer with an error status; its body carries the shapes the app's error parsers read. */
    static final class Fault extends RuntimeException {
        final int status;
        final String code;
        /** Further keys of the "error" object (e.g. the payment errors' paymentError and cards). */
        final JsonObject extra = new JsonObject();

        Fault(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        /** Further top-level keys (e.g. the card gateway's field "errors"). */
        final JsonObject top = new JsonObject();

        Fault with(String key, JsonElement value) {
            extra.add(key, value);
            return this;
        }

        Fault withTop(String key, JsonElement value) {
            top.add(key, value);
            return this;
        }

        JsonObject body() {
            JsonObject error = new JsonObject();
            error.addProperty("message", getMessage());
            error.addProperty("statusCode", status);
            error.addProperty("errorDetails", getMessage());
            extra.entrySet().forEach(e -> error.add(e.getKey(), e.getValue()));
            JsonObject body = new JsonObject();
            body.add("error", error);
            body.addProperty("message", getMessage());
            body.addProperty("status", status);
            body.addProperty("code", code);
            body.addProperty("name", code);
            top.entrySet().forEach(e -> body.add(e.getKey(), e.getValue()));
            return body;
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Req req) {
            if (!method.equals(req.method)) {
                return false;
            }
            String[] segments = req.path.split("/");
            if (segments.length != parts.length) {
                return false;
            }
            Map<String, String> found = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                String segment = URLDecoder.decode(segments[i], StandardCharsets.UTF_8);
                if (parts[i].startsWith("{") && parts[i].endsWith("}")) {
                    found.put(parts[i].substring(1, parts[i].length() - 1), segment);
                } else if (!parts[i].equalsIgnoreCase(segment)) {
                    return false;
                }
            }
            req.params.clear();
            req.params.putAll(found);
            return true;
        }
    }
}

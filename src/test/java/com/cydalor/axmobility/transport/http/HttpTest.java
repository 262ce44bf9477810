package com.cydalor.axmobility.transport.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cydalor.axmobility.LoopbackHttpServer;
import com.cydalor.axmobility.utils.Option;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

/** The SDK's HTTP calls to a small server on the loopback interface, and how their results are reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HttpTest {

    private LoopbackHttpServer server;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private volatile boolean needAuth;
    private final ExecutorService pool = Executors.newSingleThreadExecutor();
    private final LinkedBlockingQueue<HttpCollectorResponse> collected = new LinkedBlockingQueue<>();
    private final LinkedBlockingQueue<HttpCollectorResponse> heard = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = new LoopbackHttpServer((h, body) -> {
            requests.add(h + new String(body, StandardCharsets.UTF_8));
            boolean refuse = needAuth && !h.contains("Authorization: Basic ");
            String answer = refuse ? "" : "{\"id\":7,\"result\":\"done\"}";
            return ((refuse ? "HTTP/1.1 401 Unauthorized\r\nWWW-Authenticate: Basic realm=\"acs\"\r\n"
                    : "HTTP/1.1 200 OK\r\nX-Cycle: 3\r\n")
                    + "Content-Length: " + answer.length() + "\r\nConnection: close\r\n\r\n" + answer)
                    .getBytes(StandardCharsets.US_ASCII);
        });
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        pool.shutdownNow();
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.port() + "/";
    }

    private Http.Builder builder() {
        return new Http.Builder()
                .withBody(Option.none())
                .withPath(Option.of(Collections.singletonList("cpe-1")))
                .withQuery(Option.of(Collections.singletonMap("cycle", (Object) 3)))
                .withHeaders(Option.none())
                .withOnCompletedListener(heard::add);
    }

    private class Query implements QueryHttpCollector {
        final RequestMode mode;

        Query(RequestMode mode) {
            this.mode = mode;
        }

        @Override public int getID() { return 1; }
        @Override public String getEndpoint() { return "results"; }
        @Override public RequestMode getRequestMode() { return mode; }
        @Override public Map<String, String> getHeaders(Map<String, String> headers) { return Collections.singletonMap("X-Cpe", "cpe-1"); }
        @Override public void onCompleted(HttpCollectorResponse response) { collected.add(response); }
        @Override public Map<String, String> getQueryParameters(Map<String, Object> parameters) {
            Map<String, String> query = new HashMap<>();
            for (Map.Entry<String, Object> e : parameters.entrySet()) {
                query.put(e.getKey(), String.valueOf(e.getValue()));
            }
            return query;
        }
    }

    private class Body implements BodyHttpCollector {
        final BodyType type;

        Body(BodyType type) {
            this.type = type;
        }

        @Override public int getID() { return 2; }
        @Override public String getEndpoint() { return "report"; }
        @Override public RequestMode getRequestMode() { return RequestMode.SYNC; }
        @Override public Map<String, String> getHeaders(Map<String, String> headers) { return null; }
        @Override public void onCompleted(HttpCollectorResponse response) { collected.add(response); }
        @Override public BodyType getBodyType() { return type; }
        @Override public Map<String, Object> getBodyParameters(Map<String, Object> parameters) { return parameters; }
    }

    @Test
    public void aQueryIsSentToTheServerAndItsAnswerReportedToCollectorAndListener() throws Exception {
        builder().build(pool, new Query(RequestMode.SYNC), baseUrl()).request();

        HttpCollectorResponse response = collected.poll(10, TimeUnit.SECONDS);
        assertNotNull(response);
        assertEquals(HttpCollectorResponse.Status.OK, response.getStatus());
        assertEquals(200, response.getCode());
        assertEquals("{\"id\":7,\"result\":\"done\"}", response.getMessage());
        assertEquals("3", response.getHeaders().get("x-cycle"));
        assertEquals(response, heard.poll(10, TimeUnit.SECONDS));
        String request = requests.get(0);
        assertTrue(request, request.startsWith("GET /results/cpe-1?cycle=3 HTTP/1.1"));
        assertTrue(request, request.contains("X-Cpe: cpe-1"));
    }

    @Test
    public void aJsonBodyIsPostedAndFormDataAsMultipart() throws Exception {
        Map<String, Object> values = new HashMap<>();
        values.put("DownloadDiagnostics.DiagnosticsState", "Completed");
        Http.Builder json = builder().withBody(Option.of(values));
        json.build(pool, new Body(BodyType.Json), baseUrl()).request();
        assertEquals(200, collected.poll(10, TimeUnit.SECONDS).getCode());
        Http.Builder form = builder().withBody(Option.of(values));
        form.build(pool, new Body(BodyType.FormData), baseUrl()).request();
        assertEquals(200, collected.poll(10, TimeUnit.SECONDS).getCode());

        assertTrue(requests.get(0), requests.get(0).startsWith("POST /report/cpe-1 HTTP/1.1"));
        assertTrue(requests.get(0), requests.get(0).endsWith("{\"DownloadDiagnostics.DiagnosticsState\":\"Completed\"}"));
        assertTrue(requests.get(1), requests.get(1).contains("Content-Type: multipart/form-data"));
        assertTrue(requests.get(1), requests.get(1).contains("name=\"DownloadDiagnostics.DiagnosticsState\""));
    }

    @Test
    public void basicAuthIsSentWhenTheServerAsksForIt() throws Exception {
        needAuth = true;
        builder().withBasicAuth("acs", "secret").build(pool, new Query(RequestMode.SYNC), baseUrl()).request();

        assertEquals(200, collected.poll(10, TimeUnit.SECONDS).getCode());
        assertEquals(2, requests.size());
        assertTrue(requests.get(1), requests.get(1).contains("Authorization: Basic YWNzOnNlY3JldA=="));
    }

    @Test
    public void aServerThatCannotBeReachedIsReportedAsAnInternalError() throws Exception {
        String closed = baseUrl();
        server.close();
        builder().build(pool, new Query(RequestMode.SYNC), closed).request();

        HttpCollectorResponse response = collected.poll(10, TimeUnit.SECONDS);
        assertEquals(HttpCollectorResponse.Status.INTERNAL_ERROR, response.getStatus());
        assertEquals(response, heard.poll(10, TimeUnit.SECONDS));
    }

    /** An asynchronous call's id parameter has a hidden name: the fetch stops there, reported as an internal error. */
    @Test
    public void anAsynchronousCallStopsAtTheHiddenNameOfItsId() throws Exception {
        builder().withAsyncFetcher(new AsyncResponseFetcher("status", 1, 2))
                .build(pool, new Query(RequestMode.ASYNC), baseUrl()).request();

        HttpCollectorResponse response = collected.poll(10, TimeUnit.SECONDS);
        assertEquals(HttpCollectorResponse.Status.INTERNAL_ERROR, response.getStatus());
        assertTrue(response.getMessage(), response.getMessage().contains("hidden"));
        assertEquals(1, requests.size());
    }
}

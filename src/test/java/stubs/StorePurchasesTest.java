package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;
import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.server.StubServer;

/** The stand-in server's store rules: a purchase or an upgrade checks what it names and shows in later answers. */
public class StorePurchasesTest {
    private StubServer server;
    private final HttpClient client = HttpClient.newHttpClient();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
    }

    @After
    public void stop() {
        server.stop();
    }

    private HttpResponse<String> call(String method, String path, String json) throws Exception {
        return client.send(HttpRequest.newBuilder(URI.create(server.url() + path)).header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json)).build(),
                HttpResponse.BodyHandlers.ofString());
    }

    private boolean bought(String signature, String event) throws Exception {
        for (JsonElement e : JsonParser.parseString(call("GET", "api/Signature/" + signature + "/payperviews", null).body()).getAsJsonArray()) {
            if (event.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject().get("alreadyPurchased").getAsBoolean();
        }
        throw new AssertionError(event);
    }

    @Test
    public void anEventIsBoughtOnceByASignatureThatMayBuyIt() throws Exception {
        String rent = "{\"payperviewId\":\"ppv1\",\"exhibitionTime\":\"x\"}";
        assertEquals(false, bought("S100", "ppv1"));
        assertEquals(200, call("POST", "api/Signature/S100/purchase", rent).statusCode());
        assertEquals(true, bought("S100", "ppv1"));
        assertEquals(false, bought("S300", "ppv1"));
        assertEquals(409, call("POST", "api/Signature/S100/purchase", rent).statusCode());
        assertEquals(404, call("POST", "api/Signature/S100/purchase", "{\"payperviewId\":\"nope\"}").statusCode());
        assertEquals(403, call("POST", "api/Signature/S200/purchase", rent).statusCode());
        assertEquals(404, call("POST", "api/Signature/S100/purchase-optional", "{\"optionalId\":\"nope\"}").statusCode());
        assertEquals(404, call("POST", "api/Signature/S100/purchase-season", "{\"seasonId\":\"nope\"}").statusCode());
    }

    @Test
    public void anUpgradeChangesTheSignaturesPackageOnlyToAnotherOne() throws Exception {
        assertEquals(409, call("POST", "api/Signature/S100/upgrade", "{\"packageId\":\"102.0\"}").statusCode());
        assertEquals(200, call("POST", "api/Signature/S100/upgrade", "{\"packageId\":\"103.0\"}").statusCode());
        JsonArray list = JsonParser.parseString(call("GET", "api/Signature/S100/upgrade-list", null).body()).getAsJsonArray();
        assertEquals("Full HD", list.get(0).getAsJsonObject().get("Title").getAsString());
    }

    @Test
    public void eventDatesAndImagesFollowTheServer() throws Exception {
        String events = call("GET", "api/Payperview/active?consumer_key=ANDROID", null).body();
        assertTrue(events, events.contains("\"startAirTime\":\"" + LocalDate.now().plusDays(5) + "T22:00:00\""));
        assertTrue(events, events.contains(server.url() + "images/ppv1.png"));
        HttpResponse<byte[]> image = client.send(HttpRequest.newBuilder(URI.create(server.url() + "images/ppv1.png")).build(),
                HttpResponse.BodyHandlers.ofByteArray());
        assertEquals("image/png", image.headers().firstValue("Content-Type").orElse(""));
    }
}

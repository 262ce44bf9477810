package stubs;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stubs.server.StubServer;

/**
 * The call-identification SDK's server (stubs/server, /dma/) for the job that the SDK's own code
 * cannot reach here: SMS verification (the SDK's request body stops at a hidden name).
 */
public class DmaServerTest {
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

    private HttpResponse<String> call(String app, String path, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + "dma/" + path)).header("cn", app);
        b = json == null ? b.GET() : b.POST(HttpRequest.BodyPublishers.ofString(json));
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private JsonObject post(String path, String json) throws Exception {
        return JsonParser.parseString(call("br.com.prisavex.selfcare", path, json).body()).getAsJsonObject();
    }

    @Test
    public void verifiedNumberBecomesTheLineOfTheApp() throws Exception {
        assertEquals(404, call("br.com.prisavex.selfcare", "msisdn/header", null).statusCode());
        String session = post("frontier-api/verifySMS/otp", "{\"phone\":\"+5511987654321\"}").get("sessionKey").getAsString();

        JsonObject wrong = post("frontier-api/verifySMS/confirmOtp", "{\"code\":\"0000\",\"sessionKey\":\"" + session + "\"}");
        assertEquals("ERROR", wrong.get("status").getAsString());
        assertEquals("23", wrong.get("code").getAsString());
        JsonObject right = post("frontier-api/verifySMS/confirmOtp", "{\"code\":\"2468\",\"sessionKey\":\"" + session + "\"}");
        assertEquals("SUCCESS", right.get("status").getAsString());

        assertEquals("+5511987654321", JsonParser.parseString(call("br.com.prisavex.selfcare", "msisdn/header", null).body())
                .getAsJsonObject().get("msisdn").getAsString());
    }
}

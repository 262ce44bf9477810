package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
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

/** Rules of the stand-in server in stubs/server that the app's jobs rest on. */
public class StubServerTest {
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
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.url() + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        return client.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    private static JsonObject json(HttpResponse<String> response) {
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    public void signInRefusesUnknownAccountsAndWrongCodes() throws Exception {
        assertEquals("USER_NOT_FOUND", json(call("POST", "ms/prd/auth", "{\"cpf\":\"00000000000\"}")).get("flow").getAsString());
        assertEquals(401, call("PATCH", "api/Customer/auth", "{\"cpf\":\"00000000000\",\"token\":\"123456\"}").statusCode());

        assertEquals("SEND_SMS_SUCCESS", json(call("POST", "ms/prd/auth", "{\"cpf\":\"12345678909\"}")).get("flow").getAsString());
        assertEquals("CONTINUE_SMS_VERIFY", json(call("POST", "ms/prd/auth", "{\"cpf\":\"12345678909\"}")).get("flow").getAsString());
        assertEquals("SMS_TOKEN_ERROR", json(call("POST", "ms/prd/verifysms", "{\"cpf\":\"12345678909\",\"code\":\"000000\"}")).get("flow").getAsString());
        JsonObject signedIn = json(call("POST", "ms/prd/verifysms", "{\"cpf\":\"12345678909\",\"code\":\"123456\"}"));
        assertEquals("AUTH_SUCCESS", signedIn.get("flow").getAsString());
        assertEquals("TK-C100", signedIn.getAsJsonObject("customer").get("id").getAsString());
        assertEquals("S100", signedIn.getAsJsonObject("customer").getAsJsonArray("signatures").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void paymentMethodChangeIsReadBack() throws Exception {
        assertEquals("Boleto Bancário", json(call("GET", "api/Signature/S100/mop", null)).get("type").getAsString());
        HttpResponse<String> changed = call("POST", "api/Signature/S100/change-mop-debit",
                "{\"bankId\":\"237\",\"agencyId\":\"1234\",\"agencyDigit\":\"5\",\"account\":\"99887\",\"accountDigit\":\"6\"}");
        assertEquals(200, changed.statusCode());
        assertEquals("Débito em conta", json(call("GET", "api/Signature/S100/mop", null)).get("type").getAsString());
    }

    @Test
    public void rechargeIsStoredForItsSignature() throws Exception {
        assertEquals(1, JsonParser.parseString(call("GET", "api/Signature/S200/search-active-recharge?period=" + java.time.LocalDate.now().minusDays(10).toString().substring(0, 7).replace("-", ""), null).body())
                .getAsJsonObject().getAsJsonArray("rechargeHistoryProductBasic").size());
        HttpResponse<String> done = call("POST", "api/Recharges/recharge", "{\"signature\":\"S200\",\"rechargeId\":\"RG-7\",\"rechargeValue\":24.9}");
        assertEquals(200, done.statusCode());
        JsonElement history = JsonParser.parseString(call("GET", "api/Signature/S200/history-recharge", null).body()).getAsJsonObject().get("rechargeHistoryProductBasic");
        assertEquals(2, history.getAsJsonArray().size());
        // A postpaid signature cannot recharge.
        assertEquals(400, call("POST", "api/Recharges/recharge", "{\"signature\":\"S100\",\"rechargeId\":\"RG-7\"}").statusCode());
    }

    @Test
    public void badRequestsGetTheErrorBodyTheAppParses() throws Exception {
        HttpResponse<String> unknown = call("GET", "api/Signature/NOPE/invoices-summary", null);
        assertEquals(404, unknown.statusCode());
        assertEquals(404, json(unknown).getAsJsonObject("error").get("statusCode").getAsInt());

        HttpResponse<String> badBank = call("POST", "api/Signature/S100/change-mop-debit", "{\"bankId\":\"999\",\"agencyId\":\"1\",\"account\":\"2\"}");
        assertEquals(404, badBank.statusCode());
        assertEquals("Boleto Bancário", json(call("GET", "api/Signature/S100/mop", null)).get("type").getAsString());

        HttpResponse<String> missing = call("GET", "api/Signature/S100/invoice-pdf", null);
        assertEquals(400, missing.statusCode());
        assertTrue(json(missing).getAsJsonObject("error").get("message").getAsString().contains("invoiceNumber"));
    }

    @Test
    public void cardPaymentsAreRefusedAndTheInvoiceStaysUnpaid() throws Exception {
        HttpResponse<String> paid = call("POST", "api/payments/invoice/credit-card", "{\"signature\":\"S100\",\"invoiceId\":\"INV-1003\",\"invoiceValue\":189.9}");
        assertEquals(402, paid.statusCode());
        assertEquals("denied", json(paid).getAsJsonObject("error").get("paymentError").getAsString());
        assertEquals("Em aberto", JsonParser.parseString(call("GET", "api/Signature/S100/invoices-summary", null).body())
                .getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void invoiceSummaryHonoursTheLimitAndTheSignature() throws Exception {
        assertEquals(2, JsonParser.parseString(call("GET", "api/Signature/S100/invoices-summary?limit=2.0", null).body()).getAsJsonArray().size());
        assertEquals(0, JsonParser.parseString(call("GET", "api/Signature/S200/invoices-summary", null).body()).getAsJsonArray().size());
        assertFalse(json(call("POST", "api/Signature/S100/commitment-prepare", null)).get("hasPendingCommitment").getAsBoolean());
    }
}

package org.fenberex.dialmyapp.netconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;

import org.fenberex.dialmyapp.rest.RequestMethod;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import internal.ResponseData;
import stubs.server.StubServer;
import x.JsonResponseHandler;
import x.RestRequest;

/** The SDK's requests against the server on this machine: an answer is parsed, a failure gives no data. */
@RunWith(RobolectricTestRunner.class)
public class NetConnectionTest {
    private StubServer server;
    private NetConnection netConnection;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        Context app = ApplicationProvider.getApplicationContext();
        netConnection = NetConnection.getInstance(app);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void jsonAnswerIsParsedWithLowerCaseHeaders() {
        RestRequest request = new RestRequest(RequestMethod.GET, server.url() + "ms/prd/getRemoteConfig");
        request.setResponseHandler(new JsonResponseHandler());

        ResponseData response = netConnection.runSyncTask(request);

        assertEquals(200, response.getStatusCode());
        assertTrue(response.getResult() instanceof JSONObject);
        assertNotNull(response.getHeaders().get("content-type"));
    }

    @Test
    public void failedRequestGivesNoDataAndNoStatus() {
        RestRequest request = new RestRequest(RequestMethod.GET, server.url() + "no/such/path");
        request.setResponseHandler(new JsonResponseHandler());

        ResponseData response = netConnection.runSyncTask(request);

        assertEquals(-1, response.getStatusCode());
        assertNull(response.getResult());
    }
}

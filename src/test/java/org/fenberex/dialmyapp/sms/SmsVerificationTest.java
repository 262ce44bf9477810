package org.fenberex.dialmyapp.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.fenberex.dialmyapp.webview.VerificationSmsPlugin;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** The SDK's SMS verification of the phone's line, against the SDK's server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SmsVerificationTest {
    private StubServer server;
    private String apiUrl;
    private final Context app = ApplicationProvider.getApplicationContext();
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        apiUrl = System.getProperty("selfcare.api.url");
        System.setProperty("selfcare.api.url", server.url());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    @After
    public void stop() {
        if (apiUrl == null) System.clearProperty("selfcare.api.url"); else System.setProperty("selfcare.api.url", apiUrl);
        server.stop();
    }

    /** The request for a code is built with hidden names (createGetOtpRequestJson): the verification stops there. */
    @Test
    public void verificationStopsAtTheHiddenNamesOfItsCodeRequest() throws Exception {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimState(TelephonyManager.SIM_STATE_READY);
        try {
            DmaVerificationBySmsProvider.getInstance().verifyPhoneNumber(app, "+5511987654321",
                    new DmaVerificationBySmsProvider.OnVerificationCallbackClass() {
                        @Override public void beforeRequestOtp() { events.add("before"); }
                        @Override public void onFailed(int code, String message) { events.add("failed " + code); }
                        @Override public void onVerified(String token) { events.add("verified"); }
                    }, false);
            fail("the code request was built past its hidden names");
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("hidden"));
            boolean atRequest = false;
            for (StackTraceElement frame : e.getStackTrace()) atRequest |= frame.getMethodName().equals("createGetOtpRequestJson");
            assertTrue(atRequest);
        }
        assertEquals(List.of("before"), events);
    }

    /** The page's call to clear the verified number gets its answer. */
    @Test
    public void clearingTheVerifiedNumberAnswersTheCall() throws Exception {
        VerificationSmsPlugin plugin = new VerificationSmsPlugin();
        plugin.initialize(null, new CordovaWebView() {
            @Override public Context getContext() { return app; }
            @Override public void loadUrl(String url) { }
            @Override public void sendPluginResult(PluginResult result, String callbackId) { }
        });
        CallbackContext call = new CallbackContext("clear");
        assertTrue(plugin.execute("clearSmsVerifiedPhoneNumber", new CordovaArgs(new JSONArray()), call));
        assertTrue("the call got no answer", call.isFinished());
    }
}

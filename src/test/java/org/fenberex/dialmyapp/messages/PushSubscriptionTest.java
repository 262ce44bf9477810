package org.fenberex.dialmyapp.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import br.com.prisavex.selfcare.firebase.InstanceIDService;

import org.fenberex.dialmyapp.messages.fcm.FcmHandler;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/**
 * A new push token of the app is also subscribed to the SDK's server, for the SDK's pushes; the
 * token is kept until the server took it, so that a later attempt sends it again.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionTest {
    private StubServer server;
    private String apiUrl;
    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void start() throws Exception {
        server = StubServer.start(0, Paths.get("stubs/server/data.json"));
        apiUrl = System.getProperty("selfcare.api.url");
        System.setProperty("selfcare.api.url", server.url());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    @After
    public void stop() {
        if (apiUrl == null) {
            System.clearProperty("selfcare.api.url");
        } else {
            System.setProperty("selfcare.api.url", apiUrl);
        }
        server.stop();
    }

    /** Runs the main looper until the condition holds or 10 s have passed. */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void refreshedTokenIsSubscribedToTheSdkServer() throws Exception {
        Robolectric.setupService(InstanceIDService.class).onTokenRefresh();
        assertNotNull("no token to subscribe", FcmHandler.getToken(app));

        await(() -> FcmHandler.getToken(app) == null);
        assertNull("the server did not take the token", FcmHandler.getToken(app));
    }

    @Test
    public void tokenThatTheServerDidNotTakeIsKeptForALaterAttempt() throws Exception {
        server.stop();
        AtomicBoolean failed = new AtomicBoolean();
        FcmHandler.onTokenReceived(app, "token-1", null, new FcmHandler.OnSubscribePushesListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError() {
                failed.set(true);
            }
        });

        await(failed::get);
        assertTrue(failed.get());
        assertEquals("token-1", FcmHandler.getToken(app));
    }
}

package br.com.prisavex.selfcare.remoteconfigsky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import stubs.server.StubServer;

/** The warning to update the app: a remote configuration that forces the update stops the launch there. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    private static StubServer server;
    private static Path data;

    @BeforeClass
    public static void startServerForcingTheUpdate() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        data = Files.createTempFile("stub-data", ".json");
        Files.write(data, json.replace("\"shouldForceUpdate\": false", "\"shouldForceUpdate\": true")
                .getBytes(StandardCharsets.UTF_8));
        server = StubServer.startPointed(data);
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
        Files.deleteIfExists(data);
    }

    @Test
    public void aConfigForcingTheUpdateOpensTheUpdateWarningInsteadOfTheTabs() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Robolectric.buildActivity(LaunchActivity.class).setup();

        Intent next = null;
        long deadline = System.currentTimeMillis() + 20_000;
        while (next == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = Shadows.shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the launch screen opened nothing", next);
        assertEquals(WarningUpdateVersionActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(Robolectric.buildActivity(WarningUpdateVersionActivity.class, next).setup().get());
    }
}

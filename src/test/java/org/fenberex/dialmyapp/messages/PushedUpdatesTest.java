package org.fenberex.dialmyapp.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.ProcessPushDataWorker;
import org.fenberex.dialmyapp.company.BloomerManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** Pushed update actions make the SDK fetch its settings, well-known files and bloom filter from its server. */
@RunWith(RobolectricTestRunner.class)
public class PushedUpdatesTest {

    private static void push(Context app, String action) {
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString("intentString", new Intent(action).toUri(Intent.URI_INTENT_SCHEME)).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
        new ProcessPushDataWorker(app, parameters).doWork();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
        }
    }

    @Test
    public void pushedUpdatesFetchSettingsWellknownFilesAndBloomFilter() throws Exception {
        StubServer server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
        try {
            Context app = ApplicationProvider.getApplicationContext();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            BaseApplication sdk = InjectingRef.getApplicationInstance(app);
            WellknownManager wellknown = sdk.get(WellknownManager.class);
            BloomerManager bloomer = sdk.get(BloomerManager.class);
            String about = server.url() + "dma/wellknown/about.html";

            push(app, "appConfigUpdateAction");
            push(app, "wellKnownSendUpdateAction");
            push(app, "bloomerSendUpdateAction");
            await(() -> sdk.getPreferences().getString("DMA_PHONE_NUMBER_DETECTION_URL") != null
                    && wellknown.loadResource(about) != null && !bloomer.isEmpty());

            // the server's settings point the line lookup at itself
            assertEquals(server.url() + "dma/msisdn/header", sdk.getPreferences().getString("DMA_PHONE_NUMBER_DETECTION_URL"));
            assertTrue(new String(wellknown.loadResource(about), "UTF-8").contains("Identificação de chamadas"));
            // the bloom filter holds the server's profile numbers only
            assertFalse(bloomer.isExcluded("+551140040000"));
            assertTrue(bloomer.isExcluded("+551140040001"));
        } finally {
            server.stop();
        }
    }
}

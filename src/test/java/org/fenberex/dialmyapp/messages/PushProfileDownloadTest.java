package org.fenberex.dialmyapp.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.app.ProcessPushDataWorker;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StubServer;

/** ProcessPushDataWorker runs a pushed profile update: the profile is downloaded from the SDK's server into the address book. */
@RunWith(RobolectricTestRunner.class)
public class PushProfileDownloadTest {

    @Test
    public void pushedProfileUpdateDownloadsTheProfile() throws Exception {
        StubServer server = StubServer.startPointed(Paths.get("stubs/server/data.json"));
        try {
            Context app = ApplicationProvider.getApplicationContext();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            Intent update = new Intent("forceUpdateProfiles").putExtra("profiles", "[\"+551140040000\"]");
            WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(),
                    new Data.Builder().putString("intentString", update.toUri(Intent.URI_INTENT_SCHEME)).build(),
                    Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);

            assertEquals(ListenableWorker.Result.success(), new ProcessPushDataWorker(app, parameters).doWork());

            CompanyProfileManager manager = InjectingRef.getManager(app).get(CompanyProfileManager.class);
            long deadline = System.currentTimeMillis() + 10_000;
            while (manager.findProfile("+551140040000") == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(100);
            }
            assertEquals("Operadora", manager.findProfile("+551140040000").getName());
            // only the pushed address is asked for: the server's other profile stays unknown
            assertNull(manager.findProfile("+551130030000"));
        } finally {
            server.stop();
        }
    }
}

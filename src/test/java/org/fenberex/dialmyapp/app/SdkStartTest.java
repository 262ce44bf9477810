package org.fenberex.dialmyapp.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app starts the call-identification SDK: App defines its application, which is made ten
 * seconds later with its subsystems.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void appStartsTheSdkApplication() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        BaseApplication sdk = InjectingRef.getApplicationInstance(app);
        assertNotNull("no SDK application", sdk);
        // the subsystems that its jobs, pushes and the phone-state broadcasts reach by name
        assertTrue(sdk.subsystemsByName.keySet().containsAll(java.util.Arrays.asList(
                "ReceivingManager", "PhoneNumberDetectionManager", "CompanyProfileManager", "MessageManager")));
    }

    @Test
    public void periodicJobsStopAtTheirHiddenDataKey() throws Exception {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        // the start schedules the subsystems' periodic updates; the job's data key is a hidden name
        assertTrue(androidx.work.WorkManager.getInstance(app).getWorkInfosByTag("UserDataManager")
                .get(10, java.util.concurrent.TimeUnit.SECONDS).isEmpty());
    }
}

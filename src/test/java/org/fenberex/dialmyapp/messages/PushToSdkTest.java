package org.fenberex.dialmyapp.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import br.com.prisavex.selfcare.firebase.MessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.fenberex.dialmyapp.app.ProcessPushDataWorker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push with the SDK's part reaches the SDK, which hands its profile update to ProcessPushDataWorker. */
@RunWith(RobolectricTestRunner.class)
public class PushToSdkTest {

    @Test
    public void libraryPushIsHandedToThePushDataWorker() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MessagingService service = Robolectric.setupService(MessagingService.class);

        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("dma_library_data",
                "{\"action\":\"forceUpdateProfiles\",\"profiles\":\"[\\\"+551140040000\\\"]\"}"), null));

        List<WorkInfo> work = WorkManager.getInstance(app)
                .getWorkInfosByTag(ProcessPushDataWorker.class.getName()).get(10, TimeUnit.SECONDS);
        assertEquals(1, work.size());
    }
}

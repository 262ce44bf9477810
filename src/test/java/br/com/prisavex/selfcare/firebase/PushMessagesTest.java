package br.com.prisavex.selfcare.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import br.com.prisavex.selfcare.WithStubServer;
import br.com.prisavex.selfcare.App;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;
import br.com.prisavex.selfcare.interactor.TrackingEventSender;

/** Push messages are shown and lead to the launch screen with their action; the push token is registered. */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest extends WithStubServer {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void aPushMessageIsShownAndOpensTheLaunchScreenWithItsAction() {
        Map<String, String> data = new HashMap<>();
        data.put("action", "Guide");
        data.put("actionValue", "guide");
        Robolectric.buildService(MessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Hoje", "Veja a programação")));

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Hoje", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(LaunchActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Guide", tap.getStringExtra("action"));
        assertEquals("guide", tap.getStringExtra("actionValue"));
    }

    @Test
    public void thePushTokenIsRegisteredWithTheServerAndThenKept() throws Exception {
        TrackingEventSender sender = App.getAppComponent(context).getTrackingEventSender();
        sender.sendEvent("push-token-1", "12345678909", "sky-1");

        long deadline = System.currentTimeMillis() + 20_000;
        while (storedToken() == null && System.currentTimeMillis() < deadline) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("push-token-1", storedToken());
    }

    @Test
    public void withoutASubscriberDocumentNoTokenIsRegistered() throws Exception {
        App.getAppComponent(context).getTrackingEventSender().sendEvent("push-token-2", "", "sky-1");
        Thread.sleep(300);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(storedToken());
    }

    private String storedToken() {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("TOKEN_ID", null);
    }
}

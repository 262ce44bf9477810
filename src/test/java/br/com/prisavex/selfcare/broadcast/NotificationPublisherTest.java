package br.com.prisavex.selfcare.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

/** A scheduled notification reaches its receiver when the alarm fires, and the receiver posts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationPublisherTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private static Notification notification(String title) {
        return new Notification.Builder(ApplicationProvider.getApplicationContext(), "serviceschannel")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .build();
    }

    @Test
    public void postsTheNotificationUnderItsId() {
        Notification notification = notification("Sua recarga vence amanhã");
        Intent intent = new Intent(context, NotificationPublisher.class);
        intent.putExtra(NotificationPublisher.EXTRA_NOTIFICATION_ID, 42);
        intent.putExtra(NotificationPublisher.EXTRA_NOTIFICATION, notification);

        new NotificationPublisher().onReceive(context, intent);

        assertEquals(1, notifications().size());
        assertEquals("Sua recarga vence amanhã",
                notifications().getNotification(42).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void withoutAnIdTheNotificationTakesIdZeroAndReplacesTheLastOne() {
        Intent first = new Intent(context, NotificationPublisher.class);
        first.putExtra(NotificationPublisher.EXTRA_NOTIFICATION, notification("first"));
        Intent second = new Intent(context, NotificationPublisher.class);
        Notification latest = notification("second");
        second.putExtra(NotificationPublisher.EXTRA_NOTIFICATION, latest);

        new NotificationPublisher().onReceive(context, first);
        new NotificationPublisher().onReceive(context, second);

        assertEquals(1, notifications().size());
        assertSame(latest, notifications().getNotification(0));
    }
}

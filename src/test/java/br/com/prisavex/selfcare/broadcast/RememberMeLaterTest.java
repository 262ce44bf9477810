package br.com.prisavex.selfcare.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import br.com.prisavex.selfcare.deprecated.helper.ReminderNotifications;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.ReminderOption;

/**
 * "Remember me later" on a program reminder: the action closes the notification and schedules the reminder
 * again for the program's air time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RememberMeLaterTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void rememberMeLaterClosesTheNotificationAndSchedulesTheReminderAtAirTime() throws Exception {
        Channel3 channel = new Channel3();
        channel.setTitle("Canal 1");
        GuideProgram program = new GuideProgram();
        program.setTitle("Jornal");
        long airTime = System.currentTimeMillis() + 3_600_000L;
        program.setAirTime(new Date(airTime));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification shown = ReminderNotifications.buildRememberLaterProgramNotification(context, 7, channel, program,
                new ReminderOption("15 minutos", 15 * 60_000));
        manager.notify(7, shown);

        shown.actions[0].actionIntent.send();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(Shadows.shadowOf(manager).getNotification(7));
        ShadowAlarmManager.ScheduledAlarm alarm = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getNextScheduledAlarm();
        assertEquals(airTime, alarm.getTriggerAtMs());
        assertEquals(NotificationPublisher.class.getName(),
                Shadows.shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }
}

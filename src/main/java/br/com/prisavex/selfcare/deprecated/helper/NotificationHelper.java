/*
 * Static helpers that post, schedule, cancel and build notifications, and create the two
 * notification channels. Scheduling wraps a Notification and an id into a broadcast to
 * NotificationPublisher, which AlarmManager fires at a wall-clock time; cancelling rebuilds a
 * matching PendingIntent from the same request code. buildNotification turns a Firebase message
 * into a notification on "serviceschannel" that reopens LaunchActivity with action extras. Request
 * codes come either from newRequestCode, which is random, or from currentTimeCode, which is
 * derived from the clock.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.broadcast.NotificationPublisher;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;

import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

public class NotificationHelper {
    /**
     * Id of the channel made by createMainChannel, also used by ReminderNotifications; it is a
     * mutable static, so reassigning it changes the id for every caller.
     */
    public static String CHANNEL_ID = "minha_sky_notiications";

    private static AtomicInteger requestCodes = new AtomicInteger();


    public static void showNotification(Context context, Notification notification) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A fresh random id is used on each call, so repeated calls add separate notifications
        // instead of replacing one.
        notificationManager.notify(newRequestCode(), notification);
    }

    public static void scheduleNotification(Context context, Notification notification, int requestCode, long atTimeInMillis) {
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        notificationIntent.putExtra(NotificationPublisher.EXTRA_NOTIFICATION_ID, requestCode);
        notificationIntent.putExtra(NotificationPublisher.EXTRA_NOTIFICATION, notification);
        // requestCode doubles as the PendingIntent code; with FLAG_UPDATE_CURRENT, scheduling
        // again with the same code reuses the PendingIntent with the new extras, and
        // AlarmManager.set replaces the alarm already held for it.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Creating the channel now means it exists on Android 8.0+ by the time the alarm posts the
        // notification.
        NotificationHelper.createServicesChannel(context);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP takes epoch milliseconds and wakes the device; from API 19, set may deliver
        // the alarm later than requested.
        alarmManager.set(AlarmManager.RTC_WAKEUP, atTimeInMillis, pendingIntent);
    }

    public static void cancelScheduledNotification(Context context, int requestCode) {
        Intent notificationIntent = new Intent(context, NotificationPublisher.class);
        // PendingIntent matching ignores extras, so an intent with the same target class and
        // request code finds the one scheduleNotification made and cancels its alarm.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    public static void cancelNotification(Context context, int notificationId) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // notificationId must be the id the notification was posted under.
        notificationManager.cancel(notificationId);
    }

    public static Notification buildNotification(Context context, RemoteMessage.Notification notification, String action, String actionValue) {
        Intent intent = new Intent(context, LaunchActivity.class);
        // If LaunchActivity is already in the task, the activities above it are removed before it
        // receives this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", action);
        intent.putExtra("actionValue", actionValue);

        // A random request code gives each message its own PendingIntent, so one message's action
        // extras do not overwrite another's; FLAG_ONE_SHOT allows it to be sent once.
        PendingIntent pending = PendingIntent.getActivity(context, newRequestCode(), intent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Posts to "serviceschannel", which createServicesChannel must already have made on
        // Android 8.0+; this method does not create it.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "serviceschannel")
                        .setSmallIcon(R.drawable.minhaskylogo)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(notification.getTitle())
                        .setContentText(notification.getBody())
                        .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pending);

        return notificationBuilder.build();
    }

    public static int newRequestCode() {
        Random rand = new Random();
        // Uniform over 0 to Integer.MAX_VALUE - 1, so never negative, though two calls can still
        // collide.
        return rand.nextInt(Integer.MAX_VALUE);
    }


    public static int currentTimeCode() {

        Date date = new Date();
        // Day of month, hour, minute and second as digits: day 3 at 14:05:09 gives "03140509",
        // which parses to 3140509. The largest value, 31235959, fits in an int; codes repeat each
        // month and within the same second.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("ddHHmmss", Locale.US);
        String strHour = simpleDateFormat.format(date);

        return Integer.parseInt(strHour);
    }

    /**
     * Creates the channel used for service notifications, without lights or vibration.
     * @param context context
     */
    public static void createServicesChannel(Context context) {

        // Channels exist only from API 26; older versions need none, so nothing happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the NotificationChannel
            String name = "Portal Cliente";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel("serviceschannel", name, importance);
            channel.enableLights(false);
            channel.enableVibration(false);
            // Creating a channel whose id already exists makes no duplicate, so this can run
            // before each notification.
            notificationManager.createNotificationChannel(channel);
        }

    }

    public static void createMainChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Create the NotificationChannel
            String name = "NotificationName";
            String description = "Portal Cliente Notification Description";
            // IMPORTANCE_LOW shows notifications without sound.
            int importance = NotificationManager.IMPORTANCE_LOW;

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
        }
    }
}

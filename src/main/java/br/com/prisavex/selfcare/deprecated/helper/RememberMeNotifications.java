/*
 * Builds the two pay-per-view reminder notifications for a Program: one saying it can be watched
 * now, and one giving its time with a remember-later action. Tapping either opens
 * PayperviewDetailActivity over a back stack ending in TabActivity. The action broadcasts to
 * CloseNotificationBroadcastReceiver with the notification id and a nested intent for
 * RememberMeLaterBroadcastReciver, which carries a ready-built watch-now notification. Both make
 * sure "serviceschannel" exists before building on it.
 */
package br.com.prisavex.selfcare.deprecated.helper;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.broadcast.CloseNotificationBroadcastReceiver;
import br.com.prisavex.selfcare.broadcast.RememberMeLaterBroadcastReciver;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;

public class RememberMeNotifications {
    public static Notification buildRememberMeNotification(Context context, Program payperview) {
        String text = context.getString(R.string.remember_me_watch_now_push_description, payperview.getChannelName());
        TaskStackBuilder stackBuilder = createDetailBackStack(context, payperview);

        NotificationHelper.createServicesChannel(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "serviceschannel");

        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(payperview.getTitle())
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(stackBuilder.getPendingIntent(NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT));

        return notificationBuilder.build();
    }

    /**
     * id becomes both the request code of the action's PendingIntent and the NOTIFICATION_ID extra
     * handed to the close receiver.
     */
    public static Notification buildRememberMeLaterNotification(Context context, int id, Program payperview, String programTime) {
        TaskStackBuilder stackBuilder = createDetailBackStack(context, payperview);
        Intent rememberLaterIntent = buildRememberMeIntent(context, payperview);
        Intent closeIntent = createCloseIntent(context, rememberLaterIntent, id);

        // FLAG_ONE_SHOT lets the action fire once; distinct ids keep each notification's action
        // PendingIntent separate.
        PendingIntent snoozeIntent = PendingIntent.getBroadcast(context, id, closeIntent, PendingIntent.FLAG_ONE_SHOT);

        String text = context.getString(R.string.remember_me_watch_later_push_description,
                payperview.getChannelName(), programTime);

        NotificationHelper.createServicesChannel(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "serviceschannel");

        notificationBuilder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(payperview.getTitle())
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(text)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .addAction(R.drawable.clock_notification, context.getString(R.string.label_remember_later), snoozeIntent)
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(stackBuilder.getPendingIntent(NotificationHelper.currentTimeCode(), PendingIntent.FLAG_UPDATE_CURRENT));

        return notificationBuilder.build();
    }

    @NonNull
    private static TaskStackBuilder createDetailBackStack(Context context, Program payperview) {
        Intent resultIntent = new Intent(context, PayperviewDetailActivity.class);
        resultIntent.putExtra("PAYPERVIEW_ARG", payperview);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // addParentStack first adds any parents declared for TabActivity in the manifest; then
        // TabActivity and the detail screen follow, so Back from the detail leads to TabActivity.
        stackBuilder.addParentStack(TabActivity.class);

        stackBuilder.addNextIntent(new Intent(context, TabActivity.class));
        stackBuilder.addNextIntent(resultIntent);
        return stackBuilder;
    }

    @NonNull
    private static Intent buildRememberMeIntent(Context context, Program payperview) {
        String text = context.getString(R.string.remember_me_watch_now_push_description, payperview.getChannelName());
        Intent rememberLater = new Intent(context, RememberMeLaterBroadcastReciver.class);
        rememberLater.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        rememberLater.putExtra("TITLE", payperview.getTitle());
        rememberLater.putExtra("DESCRIPTION", text);
        // getStartAirTime must not be null; the time is stored as epoch milliseconds.
        rememberLater.putExtra("PROGRAM_AIR_TIME", payperview.getStartAirTime().getTime());
        // A complete watch-now notification travels inside the intent, so its receiver can post it
        // without rebuilding.
        rememberLater.putExtra("NOTIFICATION", buildRememberMeNotification(context, payperview));
        return rememberLater;
    }

    private static Intent createCloseIntent(Context context, Intent intent, int id) {
        Intent closeIntent = new Intent(context, CloseNotificationBroadcastReceiver.class);

        closeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The keys "INTENT" and "NOTIFICATION_ID" must match what the close receiver reads.
        closeIntent.putExtra("INTENT", intent);
        closeIntent.putExtra("NOTIFICATION_ID", id);

        return closeIntent;
    }
}

/*
 * Builds a high-priority notification asking the user to update their personal data, with two
 * actions: one that dismisses it and one that opens the my-data screen. The dismiss action is a
 * one-shot broadcast to CloseNotificationBroadcastReceiver that carries the notification id and a
 * my-data intent. The open action and a tap on the body both launch a back stack of TabActivity
 * followed by MyDataActivity. The caller receives the built Notification and must post it under
 * the same notificationTimeCode for the close action to match.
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
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.MyDataActivity;

public class NotificationHelper2 {
    /**
     * notificationTimeCode does two jobs: it is the request code of the close broadcast, so each
     * notification gets its own PendingIntent, and it is the NOTIFICATION_ID extra the receiver is
     * given.
     */
    public static Notification buildUpdateMyDataNotification(Context context, int notificationTimeCode) {

        TaskStackBuilder backStack = createMyDataBackStack(context);

        // FLAG_ONE_SHOT makes the close PendingIntent usable only once.
        PendingIntent pendingClose = PendingIntent.getBroadcast(
                context,
                notificationTimeCode,
                createCloseIntent(context, new Intent(context, MyDataActivity.class), notificationTimeCode),
                PendingIntent.FLAG_ONE_SHOT);

        String updateDescription = context.getString(R.string.notification_update_my_data_description);

        // The channel set-up runs before the builder, which is tied to the channel id
        // "serviceschannel".
        NotificationHelper.createServicesChannel(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "serviceschannel");
        builder.setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(context.getString(R.string.update_my_data))
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(updateDescription)
                .setContentText(updateDescription)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(updateDescription))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .addAction(R.drawable.icon_close, context.getString(R.string.label_no), pendingClose)
                .addAction(R.drawable.icon_notification_my_data,
                        context.getString(R.string.label_update_my_data),
                        backStack.getPendingIntent(NotificationHelper.currentTimeCode(),
                                PendingIntent.FLAG_UPDATE_CURRENT))
                .setPriority(Notification.PRIORITY_HIGH)
                .setContentIntent(backStack.getPendingIntent(NotificationHelper.currentTimeCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT));

        return builder.build();

    }

    /**
     * Parent activities declared for TabActivity come first, then TabActivity, then MyDataActivity
     * on top, so pressing Back from the data screen lands on the tabs instead of leaving the app.
     */
    @NonNull
    private static TaskStackBuilder createMyDataBackStack(Context context) {
        TaskStackBuilder backStack = TaskStackBuilder.create(context);
        backStack.addParentStack(TabActivity.class);
        backStack.addNextIntent(new Intent(context, TabActivity.class));
        backStack.addNextIntent(new Intent(context, MyDataActivity.class));
        return backStack;
    }

    /**
     * The target intent is only stored as the "INTENT" extra here, not launched, and the id goes
     * under "NOTIFICATION_ID"; both keys must match what the receiver reads.
     */
    private static Intent createCloseIntent(Context context, Intent intent, int notificationTimeCode) {
        final Intent broadcastIntent = new Intent(context, CloseNotificationBroadcastReceiver.class);
        broadcastIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        broadcastIntent.putExtra("INTENT", intent);
        broadcastIntent.putExtra("NOTIFICATION_ID", notificationTimeCode);
        return broadcastIntent;
    }

}

/*
 * Builds, but does not post, a notification telling the user a pay-per-view program can be rented.
 * Tapping it opens the program's detail screen with a synthetic back stack, so Back leads to the
 * tab screen. The channel is created before the builder uses its id, and the caller is left to
 * post the returned Notification.
 */
package br.com.prisavex.selfcare.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.model.Program;
import br.com.prisavex.selfcare.features.main.tab.TabActivity;
import br.com.prisavex.selfcare.ui.activity.PayperviewDetailActivity;

public class PayperviewNotifications {

    public static Notification buildPayperviewNotification(Context context, Program program) {

        String message = context.getResources().getString(R.string.message_payperview_can_be_rented);

        TaskStackBuilder stackBuilder = buildPayperviewBackStack(context, program);

        // Ensures the "serviceschannel" channel exists before the builder is created with that id.
        NotificationHelper.createServicesChannel(context);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "serviceschannel");

        notificationBuilder
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(program.getTitle())
                .setSmallIcon(R.drawable.minhaskylogo)
                .setTicker(message)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setColor(ContextCompat.getColor(context, R.color.vermelho_sky))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentIntent(stackBuilder.getPendingIntent(NotificationHelper.currentTimeCode(),
                        PendingIntent.FLAG_UPDATE_CURRENT));

        return notificationBuilder.build();
    }

    @NonNull
    private static TaskStackBuilder buildPayperviewBackStack(Context context, Program program) {
        Intent intent = new Intent(context, PayperviewDetailActivity.class);
        // The detail screen reads the program id from this extra.
        intent.putExtra("PAYPERVIEW_ID_ARG", program.getId());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent homeIntent = new Intent(context, TabActivity.class);

        // Order sets the back stack: manifest parents of TabActivity first, then TabActivity, then
        // the detail screen on top.
        stackBuilder.addParentStack(TabActivity.class);
        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(intent);

        return stackBuilder;
    }
}

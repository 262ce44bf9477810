package br.com.prisavex.selfcare.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;
import br.com.prisavex.selfcare.features.main.launch.LaunchActivity;

/**
 * Builds the notifications that the workers schedule.
 */
public final class NotificationBuilder {

    private NotificationBuilder() {
    }

    /**
     * The prepaid recharge runs out the next day; a tap opens the app on its recharge action. The id
     * keys the tap intent, so each scheduled reminder keeps its own.
     */
    public static Notification createRechargeExpiringNotification(Context context, int notificationId) {
        Intent intent = new Intent(context, LaunchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("action", "MyRecharge");
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pending = PendingIntent.getActivity(context, notificationId, intent, flags);

        NotificationHelper.createServicesChannel(context);
        return new NotificationCompat.Builder(context, "serviceschannel")
                .setSmallIcon(R.drawable.ic_notification_shell)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(context.getString(R.string.recharge_expiring_title))
                .setContentText(context.getString(R.string.recharge_expiring_message))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(context.getString(R.string.recharge_expiring_message)))
                .setAutoCancel(true)
                .setContentIntent(pending)
                .build();
    }
}

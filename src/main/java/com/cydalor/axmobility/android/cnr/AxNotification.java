package com.cydalor.axmobility.android.cnr;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.type.TR69Event;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * What the SDK does with a push: its notification part is shown to the user, and its data is
 * announced to the SDK's engine (a connection request from the server). The push token is kept for
 * the engine to report.
 */
public final class AxNotification {
    public static final String PREFERENCES = "com.cydalor.axmobility";
    public static final String TOKEN_KEY = "push-token";
    public static final String ACTION_PUSH = "com.cydalor.axmobility.PUSH";
    static final String CHANNEL_ID = "com.cydalor.axmobility";

    private AxNotification() {
    }

    public static void handleMessage(Context context, RemoteMessage message) {
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "AxMobility",
                        NotificationManager.IMPORTANCE_DEFAULT));
            }
            manager.notify(CHANNEL_ID.hashCode(), new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .build());
        }
        Map<String, String> data = message.getData();
        if (!data.isEmpty()) {
            Intent intent = new Intent(ACTION_PUSH);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * A connection request (CNR) that came over XMPP: announced to the SDK's engine like a push's
     * data, with the event and the task type that the SDK runs in the background.
     */
    public static void handleCnrMessage(Context context, TaskType taskType) {
        Intent intent = new Intent(ACTION_PUSH);
        intent.putExtra("event", TR69Event.CONNECTION_REQUEST.getCode());
        if (taskType != null) {
            intent.putExtra("task-type", taskType.name());
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void updateToken(Context context, String token) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(TOKEN_KEY, token).apply();
    }
}

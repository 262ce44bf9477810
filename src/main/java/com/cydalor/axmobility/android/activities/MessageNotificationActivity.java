package com.cydalor.axmobility.android.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

/**
 * Opened by a tap on the SDK's message notification: dismisses it and closes. The id given to
 * getDismissIntent is the request code, one above the notification's id.
 */
public class MessageNotificationActivity extends Activity {
    private static final String EXTRA_NOTIFICATION_ID = "notification-id";

    public static PendingIntent getDismissIntent(int requestCode, Context context) {
        Intent intent = new Intent(context, MessageNotificationActivity.class)
                .putExtra(EXTRA_NOTIFICATION_ID, requestCode - 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getIntent().getIntExtra(EXTRA_NOTIFICATION_ID, -1);
        if (id >= 0) {
            NotificationManagerCompat.from(this).cancel(id);
        }
        finish();
    }
}

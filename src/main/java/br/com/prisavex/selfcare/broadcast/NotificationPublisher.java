/*
 * Posts a Notification that arrives already built in an intent extra, using the id carried next to
 * it; both extra keys are the public constants below.
 */
package br.com.prisavex.selfcare.broadcast;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationPublisher extends BroadcastReceiver {

   public static String EXTRA_NOTIFICATION_ID = "notification-id";
   public static String EXTRA_NOTIFICATION = "notification";

   @Override
   public void onReceive(Context context, Intent intent) {
      NotificationManager notificationManager =
              (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

      Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);

      // Without an id extra the notification is posted as id 0, replacing any earlier one posted
      // the same way.
      notificationManager.notify(intent.getIntExtra(EXTRA_NOTIFICATION_ID, 0), notification);
   }
}

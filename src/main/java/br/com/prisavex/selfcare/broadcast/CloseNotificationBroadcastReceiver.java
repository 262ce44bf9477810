/*
 * Handles a tap on a notification action: it first relaunches an Intent carried in the INTENT
 * extra, routing it to whichever component type can resolve it, then dismisses the notification
 * named by NOTIFICATION_ID both in the system tray and in NotificationHelper's own records.
 */
package br.com.prisavex.selfcare.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import br.com.prisavex.selfcare.deprecated.helper.NotificationHelper;

public class CloseNotificationBroadcastReceiver extends BroadcastReceiver {

   @Override
   public void onReceive(Context context, Intent intent) {
      launchPendingIntent(context, intent);
      cancelNotification(context, intent);
   }

   private void launchPendingIntent(Context context, Intent intent) {
      if (intent != null && intent.hasExtra("INTENT")) {
         Intent extrasIntent = intent.getParcelableExtra("INTENT");

         // A receiver has no task of its own, so starting an activity from this context needs
         // FLAG_ACTIVITY_NEW_TASK.
         extrasIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

         PackageManager pManager = context.getPackageManager();

         // Activities are tried first, then services, then receivers; if none matches, the Intent
         // is dropped and the notification is still cancelled afterwards.
         if (hasActivity(extrasIntent, pManager)) {
            context.startActivity(extrasIntent);
         } else if (hasService(extrasIntent, pManager)) {
            context.startService(extrasIntent);
         } else if (hasBroadcastReceiver(extrasIntent, pManager)) {
            context.sendBroadcast(extrasIntent);
         }
      }
   }

   private void cancelNotification(Context context, Intent intent) {
      int notificationId = intent.getIntExtra("NOTIFICATION_ID", -1);

      // The -1 default means no id was supplied, so nothing is cancelled; any id of 0 or above is
      // treated as valid.
      if (notificationId >= 0) {

         NotificationManager notificationManager =
                 (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

         notificationManager.cancel(notificationId);

         NotificationHelper.cancelNotification(context, notificationId);
      }
   }

   private boolean hasBroadcastReceiver(Intent extrasIntent, PackageManager pManager) {
      return !pManager.queryBroadcastReceivers(extrasIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
   }

   private boolean hasService(Intent extrasIntent, PackageManager pManager) {
      return !pManager.queryIntentServices(extrasIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
   }

   private boolean hasActivity(Intent extrasIntent, PackageManager pManager) {
      return !pManager.queryIntentActivities(extrasIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
   }
}

/*
 * Handles taps and dismissals of remember notifications. It first forwards any wrapped intent,
 * then deletes the stored remember key and cancels the notification. Forwarding only happens for
 * explicit intents aimed at this app's own package, with the URI grant flags stripped. It tries an
 * activity, then a service, then a broadcast receiver, and uses the first kind that resolves.
 */
package br.com.prisavex.selfcare.features.skyPlay.programSheet.component.remember.notifications;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import br.com.prisavex.selfcare.data.preferences.SharedPreferencesStore;

public class RememberSheetBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        launchIntentExtra(context, intent);
        cancelScheduledNotification(context, intent);
    }

    // Forwards the wrapped intent to the first kind of component that can handle it.
    private void launchIntentExtra(Context context, Intent intent) {
        // A dismissal intent stores a null INTENT extra. hasExtra is still true there, but
        // getParcelableExtra returns null, which the next check catches.
        if (intent != null && intent.hasExtra("INTENT")) {
            Intent extraIntent = intent.getParcelableExtra("INTENT");
            PackageManager manager = context.getPackageManager();

            if (extraIntent != null && isOwnComponent(context, extraIntent)) {
                // Clearing these bits means forwarding never carries read, write, persistable or
                // prefix URI grants from the incoming intent.
                extraIntent.setFlags(extraIntent.getFlags()
                        & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
                // Only the first kind that resolves is used, so an intent that matches an activity
                // is never also started as a service or broadcast.
                if (hasActivity(extraIntent, manager)) {
                    context.startActivity(extraIntent);
                } else if (hasService(extraIntent, manager)) {
                    context.startService(extraIntent);
                } else if (hasBroadcastReceiver(extraIntent, manager)) {
                    context.sendBroadcast(extraIntent);
                }
            }
        }
    }

    private void cancelScheduledNotification(Context context, Intent intent) {
        // -1 marks a missing id. Only ids of zero or above delete the key and cancel the
        // notification.
        int notificationId = intent.getIntExtra("NOTIFICATION_ID", -1);

        if (notificationId >= 0) {
            String key = intent.getStringExtra("SCHEDULE_ID");
            SharedPreferencesStore store = new SharedPreferencesStore(context);
            store.removePreference(key);
            NotificationManager manager
                    = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(notificationId);
            }
        }
    }

    private boolean isOwnComponent(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        // An intent without an explicit component, such as an action-only intent, returns false
        // here and is never forwarded.
        return component != null && context.getPackageName().equals(component.getPackageName());
    }

    private boolean hasBroadcastReceiver(Intent intent, PackageManager packageManager) {
        return !packageManager.queryBroadcastReceivers(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }

    private boolean hasService(Intent intent, PackageManager packageManager) {
        return !packageManager.queryIntentServices(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }

    private boolean hasActivity(Intent intent, PackageManager packageManager) {
        return !packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }
}

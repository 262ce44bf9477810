/*
 * Receives broadcasts and either hands them to a background job or dispatches them at once to the
 * application's ReceivingManager, depending on two stored preferences. Dispatch only happens while
 * the controller reports the app as not stopped and intercepting. Every failure during dispatch is
 * caught and logged.
 */
package org.fenberex.dialmyapp.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import java.util.Iterator;

import org.fenberex.dialmyapp.api.DMAController;

import config.ReceiverActions;
import config.ReceiverDefaults;

public final class AppReceiver extends BroadcastReceiver {
    public final void onReceive(Context context, Intent intent) {
        // With the receiver-job preference off, every intent is dispatched on the calling thread
        // at the bottom of this method.
        boolean useJob = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dma_use_job_for_receiver", ReceiverDefaults.useJobForReceiver);
        if (useJob) {
            boolean useJobForOutgoingCall = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("dma_use_job_for_new_outgoing_call", ReceiverDefaults.useJobForNewOutgoingCall);
            // Outgoing calls are handled synchronously unless a job is configured for them
            if (!useJobForOutgoingCall && "android.intent.action.NEW_OUTGOING_CALL".equalsIgnoreCase(intent.getAction())) {
                BaseApplication.i("executing action=" + intent.getAction() + "synchronously");
                dispatchIntent(context, intent);
                BaseApplication.i("finish executing action=" + intent.getAction() + "synchronously");
                return;
            }
            // The job key is the action followed by the current time in milliseconds; for example,
            // action "A" at time 1234 gives "A1234".
            WakeUpServiceJob.enqueue(intent.getAction() + System.currentTimeMillis(), intent, context, false);
            return;
        }
        dispatchIntent(context, intent);
    }

    /**
     * Builds "action: X data: Y extras: k=v ..." for logging, with a space after each extra; null
     * fields print as "null". For example, action "A" with no data and one extra id=5 gives
     * "action: A data: null extras: id=5 ". A null intent, or any Throwable while reading it,
     * yields an empty string.
     */
    public static String intentToString(Intent intent) {
        if (intent == null) {
            return "";
        }
        try {
            StringBuilder sb = new StringBuilder();
            sb.append("action: ");
            sb.append(intent.getAction());
            sb.append(" data: ");
            sb.append(intent.getDataString());
            sb.append(" extras: ");
            if (intent.getExtras() != null) {
                Iterator it = intent.getExtras().keySet().iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    sb.append(str);
                    sb.append("=");
                    sb.append(intent.getExtras().get(str));
                    sb.append(" ");
                }
            }
            return sb.toString();
        } catch (Throwable th) {
            BaseApplication.i("catch in intentToString" + th);
            return "";
        }
    }

    public final void dispatchIntent(Context context, Intent intent) {
        try {
            BaseApplication.i("@AppReceiver action: " + intent.getAction() + " intent:" + intentToString(intent));
            // Both the stopped state and the stored intercepting state are read on every
            // broadcast; if either blocks, the intent is logged and dropped.
            if (!DMAController.getStoppedState(context) && DMAController.getStoredInterceptingState(context)) {
                BaseApplication applicationInstance = InjectingRef.getApplicationInstance(context);
                if (applicationInstance == null) {
                    return;
                }
                // Actions in the always-handling set only get an extra log line; both branches
                // dispatch the intent the same way.
                if (ReceiverActions.alwaysHandlingActions.contains(intent.getAction())) {
                    BaseApplication.i("@AppReceiver action is processed. ALWAYS_HANDLING_ACTIONS");
                    applicationInstance.get(ReceivingManager.class).dispatch(this, intent);
                } else {
                    applicationInstance.get(ReceivingManager.class).dispatch(this, intent);
                }
            }
        } catch (Throwable th) {
            BaseApplication.i("catch in AppReceiver" + th);
        }
    }
}

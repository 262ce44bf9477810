package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.fenberex.dialmyapp.activities.OutgoingCallActivity;

/**
 * Opens OutgoingCallActivity when a call is not idle, or when the intent sets "ignorePhoneState".
 */
public class StartProfileIfCallInProgress extends Subsystem {
    protected TelephonyManager telephonyManager;

    public StartProfileIfCallInProgress(final Context ctx) {
        super(ctx, "StartProfileIfCallInProgress");
        telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
    }

    public StartProfileIfCallInProgress(final Context ctx, final String name) {
            super(ctx, name);
            telephonyManager = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        }

    @Override
    protected void handleIntent(final Intent incomingIntent) {
        BaseApplication.i("StartProfileIfCallInProgress in handleIntent");
        final Handler handler = new Handler(Looper.getMainLooper());
        // Posted to the main looper, so the call state is read and the activity started on the
        // main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                final Intent intent = new Intent(application, OutgoingCallActivity.class);
                BaseApplication.i("StartProfileIfCallInProgress in run");
                final boolean needStartProfile = telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE;
                final boolean ignoreCallState = incomingIntent.getBooleanExtra("ignorePhoneState", false);

                if (needStartProfile || ignoreCallState) {
                    BaseApplication.i("StartProfileIfCallInProgress not idle");
                    intent.putExtras(incomingIntent.getExtras());
                    // Set after the incoming extras are copied, so it overrides any "state" extra
                    // they carried.
                    intent.putExtra("state", TelephonyManager.CALL_STATE_IDLE);
                    intent.putExtra("ignoreOpenAfterDelay", true);
                    // NEW_TASK is required because the start comes from the application context,
                    // not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    application.startActivity(intent);
                    BaseApplication.i("StartProfileIfCallInProgress finish");
                }
            }
        });
    }
}

package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.fenberex.dialmyapp.messages.fcm.FcmHandler;

public class PushSubscribeWorkHelper extends Subsystem {
    public PushSubscribeWorkHelper(Context application) {
        super(application, "PushSubscribeWorkHelper");
    }

    public PushSubscribeWorkHelper(Context application, String tag) {
        super(application, tag);
    }

    @Override
    protected void handleIntent(final Intent intent) {
        BaseApplication.i("PushSubscribeWorkHelper in handleIntent");
        // Work is posted to the main looper, so handleIntent returns before the token is read.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    String token = FcmHandler.getToken(application);
                    // Null or empty tokens are skipped, so onTokenReceived only ever gets a
                    // non-empty token.
                    if(!TextUtils.isEmpty(token)) {
                        FcmHandler.onTokenReceived(application, token, null, null);
                    }

                    BaseApplication.i("PushSubscribeWorkHelper finish");
                } catch (Exception ex) {
                    BaseApplication.i("PushSubscribeWorkHelper: " + ex.getLocalizedMessage());
                }
            }
        });
    }
}

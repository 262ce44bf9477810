package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import org.fenberex.dialmyapp.util.IntercommunicationHelper;

public class IntercommunicationWorkHelper extends Subsystem {
    public IntercommunicationWorkHelper(Context application) {
        super(application, "IntercommunicationWorkHelper");
    }

    public IntercommunicationWorkHelper(Context application, String tag) {
        super(application, tag);
    }

    @Override
    protected void handleIntent(final Intent intent) {
        BaseApplication.i("IntercommunicationWorkHelper in handleIntent");
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Failures are only logged, never rethrown, because the runnable runs after
                // handleIntent has already returned.
                try {
                    String callerId = intent.getStringExtra("phone_number");
                    IntercommunicationHelper.sendCallInterceptionEvent(application, callerId);
                    BaseApplication.i("IntercommunicationWorkHelper finish");
                } catch (Exception ex) {
                    BaseApplication.i("IntercommunicationWorkHelper: " + ex.getLocalizedMessage());
                }
            }
        });
    }
}

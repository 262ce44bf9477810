package org.fenberex.dialmyapp.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

/**
 * The base of the SDK's screens that show a company's page for a message, a call or a chat: the
 * SDK's application, the log and the page's advert.
 */
public class NotificationActivity extends LucyAwareActivity {
    protected BaseApplication application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        application = InjectingRef.getApplicationInstance(this);
        super.onCreate(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    /** The page's advert: the SDK carries no advert service, so the page shows none. */
    public void showAd() {
        i("no advert service: the advert is not shown");
    }

    public void i(String message) {
        BaseApplication.i(getClass().getSimpleName() + ": " + message);
    }
}

package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * Base for named app components. Wakeups are scheduled under this subsystem's name, and
 * preferences are shared with the application.
 */
public class Subsystem extends AppAware {
    public static final String FIRST_LAUNCH = "firstLaunch";

    public final PreferencesHolder preferences;

    public Subsystem(final Context ctx, String name) {
        super(ctx, name);
        preferences = application.preferences;
    }

    public void scheduleWakeupOnce(long delay, Bundle data) {
        application.scheduleWakeupOnce(name, delay, data);
    }

    public void scheduleRepeatingWakeup(long initialDelay, long period, Bundle data) {
        application.scheduleRepeatingWakeup(name, initialDelay, period, data);
    }

    protected void postConfigure() {
        i("postConfigure");
    }

    public void configure() {
        i("configure");
    }

    public void onStartup() {
        i("onStartup");
    }

    public void debugBroadcast(String... actions) {
        application.debugBroadcast(actions);
    }

    public void localBroadcast(Intent intent) {
        application.localBroadcast(intent);
    }

    /**
     * By default any message is logged as unexpected. Subsystems that take messages must override
     * this.
     */
    public void onMessage(JSONObject data) {
        e("Unexpected Message:\t" + data.toString());
    }

    /**
     * Subsystems that receive intents must override this, because the base version always throws.
     */
    protected void handleIntent(Intent intent) {
        throw new UnsupportedOperationException();
    }

    /**
     * Runs handleIntent through execute rather than on the caller's thread.
     */
    public void handleIntentAsync(final Intent intent) {
        Subsystem self = this;

        execute(new Runnable() {
            @Override
            public void run() {
                self.handleIntent(intent);
            }
        });
    }

    /**
     * Reads as true until setFirstLaunch(false) has been stored.
     */
    public boolean isFirstLaunch() {
        return preferences.getBoolean(FIRST_LAUNCH, true);
    }

    public void setFirstLaunch(boolean firstLaunch) {
        preferences.putBoolean(FIRST_LAUNCH, firstLaunch);
    }

    public boolean checkIfNewWakeupSetup() {
        return false;
    }
}

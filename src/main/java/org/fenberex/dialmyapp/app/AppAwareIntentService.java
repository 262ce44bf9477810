/*
 * Runs each start request's intent on an Actor created when the base context is attached, passing
 * the start id to onHandleIntent. Any Throwable it throws is logged instead of escaping.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import org.fenberex.dialmyapp.util.Actor;

public abstract class AppAwareIntentService extends AppAwareService {

    private Actor actor;

    protected abstract void onHandleIntent(Intent intent, int startId);

    protected AppAwareIntentService() {
        // The name passed up is null, so log lines read "@null ..." and the actor is named
        // "Actor@null".
        super(null);
    }

    public void onCreate() {
        super.onCreate();
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }

    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        this.actor = new Actor(this, "Actor@" + this.name);
    }

    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        i(startId + " " + getClass().getSimpleName() + ".onStartCommand " + intent.toString());
        this.actor.execute(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                try {
                    AppAwareIntentService.this.onHandleIntent(intent, startId);
                } catch (Throwable th) {
                    AppAwareIntentService.this.e(th);
                }
            }

            public String toString() {
                return super.toString() + " -> " + AppAwareIntentService.this.getClass().getName();
            }
        });
        // 2 is Service.START_NOT_STICKY: if the process is killed, the system does not recreate
        // the service unless new start requests arrive.
        return 2;
    }
}

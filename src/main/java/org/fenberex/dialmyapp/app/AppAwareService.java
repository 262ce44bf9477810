/*
 * Base Android service that finds the shared application when its base context is attached,
 * injects itself into it and starts it. It then forwards work scheduling, UI-thread posts and
 * logging to that application. The application reference is cached in a field and looked up again
 * whenever it is still null. Every forwarding method catches the failure to find it, so no call
 * from a subclass throws. Creation and destruction are announced through the application's
 * debugBroadcast.
 */
package org.fenberex.dialmyapp.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;

import java.util.concurrent.TimeUnit;

public class AppAwareService extends Service {
    /**
     * Event names passed to debugBroadcast together with the key "service" and the class's simple
     * name.
     */
    public static final String ON_SERVICE_CREATE = "OnServiceCreate";
    public static final String ON_SERVICE_DESTROY = "OnServiceDestroy";
    /**
     * Set in attachBaseContext or lazily by getDMAApplication; stays null while no application
     * instance can be found.
     */
    private BaseApplication application;
    public final String name;

    public AppAwareService(String str) {
        this.name = str;
    }

    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; a missing application only produces an error log line.
        try {
            getDMAApplication().debugBroadcast(ON_SERVICE_DESTROY, "service", getClass().getSimpleName());
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    /**
     * Returns the cached application, otherwise looks it up from the base context and caches the
     * result. A null result or any Throwable from the lookup becomes IllegalStateAppNull. Because
     * a null result is also stored, the next call tries the lookup again.
     */
    protected BaseApplication getDMAApplication() throws IllegalStateAppNull {
        BaseApplication baseApplication = this.application;
        if (baseApplication != null) {
            return baseApplication;
        }
        try {
            BaseApplication applicationInstance = InjectingRef.getApplicationInstance(getBaseContext());
            this.application = applicationInstance;
            if (applicationInstance != null) {
                return applicationInstance;
            }
            throw new IllegalStateAppNull();
        } catch (Throwable ex) {
            throw new IllegalStateAppNull();
        }
    }

    public void onCreate() {
        try {
            // The create event is broadcast before super.onCreate runs.
            getDMAApplication().debugBroadcast(ON_SERVICE_CREATE, "service", getClass().getSimpleName());
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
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
        // Injection and startup run here, before onCreate, so the application is ready by the time
        // the create event is broadcast. Any failure is logged and swallowed. The field may then
        // be null, or set but not started if inject threw; getDMAApplication looks it up again
        // only when it is null.
        try {
            BaseApplication applicationInstance = InjectingRef.getApplicationInstance(context);
            this.application = applicationInstance;
            applicationInstance.inject(this);
            this.application.startup();
        } catch (Throwable th) {
            BaseApplication.e("cannot init app:" + th);
        }
    }

    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it can only be started.
        return null;
    }

    public void execute(Runnable runnable) {
        try {
            getDMAApplication().execute(runnable);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    public final void executeDelayed(final Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // The outer call resolves the application now. The inner runnable resolves it again
            // when the delay ends and hands the work to execute, logging instead of running if the
            // application is gone by then.
            getDMAApplication().executeDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    try {
                        AppAwareService.this.getDMAApplication().execute(runnable);
                    } catch (IllegalStateAppNull ex) {
                        BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
                    }
                }
            }, delay, timeUnit);
        } catch (IllegalStateAppNull ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UI-thread posts are lost when the application is missing; only the exception's stack trace
     * is printed.
     */
    public void runOnUiThread(Runnable runnable) {
        try {
            getDMAApplication().runOnUiThread(runnable);
        } catch (IllegalStateAppNull ex) {
            ex.printStackTrace();
        }
    }

    public void runOnUiThreadDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            getDMAApplication().runOnUiThreadDelayed(runnable, delay, timeUnit);
        } catch (IllegalStateAppNull ex) {
            ex.printStackTrace();
        }
    }

    public void i(String str, Throwable th) {
        BaseApplication.i(String.format("@%s %s", this.name, str), th);
    }

    public void i(String str) {
        BaseApplication.i(String.format("@%s %s", this.name, str));
    }

    public void i(Throwable th) {
        BaseApplication.i(String.format("@%s %s", this.name, th.getMessage()), th);
    }

    public void w(String str, Throwable th) {
        BaseApplication.w(String.format("@%s %s", this.name, str), th);
    }

    public void w(String str) {
        BaseApplication.w(String.format("@%s %s", this.name, str));
    }

    public void w(Throwable th) {
        BaseApplication.w(String.format("@%s %s", this.name, th.getMessage()), th);
    }

    /**
     * Without an application, the message is still logged statically, but the Throwable is
     * dropped.
     */
    public void e(String str, Throwable th) {
        try {
            getDMAApplication().e(String.format("@%s %s", this.name, str), th);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e(String.format("@%s %s", this.name, str));
        }
    }

    public void e(String str) {
        try {
            // This lookup is only a check. The message itself goes through the static logger. If
            // the application is missing, the message is still logged through the static logger.
            getDMAApplication();
            BaseApplication.e(String.format("@%s %s", this.name, str));
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e(String.format("@%s %s", this.name, str));
        }
    }

    public void e(Throwable th) {
        try {
            getDMAApplication().e(String.format("@%s %s", this.name, th.getMessage()), th);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    /**
     * For debug and verbose logging, a missing application logs an error line about the missing
     * application instead of the original message.
     */
    public void d(String str, Throwable th) {
        try {
            getDMAApplication().d(String.format("@%s %s", this.name, str), th);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    public void d(String str) {
        try {
            getDMAApplication().d(String.format("@%s %s", this.name, str));
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    public void d(Throwable th) {
        try {
            getDMAApplication().d(String.format("@%s %s", this.name, th.getMessage()), th);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    public void v(String str, Throwable th) {
        try {
            getDMAApplication().v(String.format("@%s %s", this.name, str), th);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    public void v(String str) {
        try {
            getDMAApplication().v(String.format("@%s %s", this.name, str));
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }

    public void v(Throwable th) {
        try {
            getDMAApplication().v(String.format("@%s %s", this.name, th.getMessage()), th);
        } catch (IllegalStateAppNull ex) {
            BaseApplication.e("App is null in service:" + getClass() + " trace: " + ex.toString());
        }
    }
}

/*
 * Gives a named component access to the shared application. The constructor looks up the
 * application instance for a context and injects itself into it. After that, every call to start
 * activities, run work or schedule delayed or UI-thread work is forwarded to that instance. Log
 * calls add "@" and the component name in front of the message before passing it on.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.Injectable;

/**
 * T is only checked by an unchecked cast, which erasure reduces to a check against
 * BaseApplication. A wrong type argument therefore surfaces as a ClassCastException where a
 * T-specific member is used, not in the constructor.
 */
public class AppAware<T extends BaseApplication> implements Injectable {

    public final String name;
    public final T application;

    public AppAware(Context context, String str) {
        this.name = str;
        this.application = (T) InjectingRef.getApplicationInstance(context);
        // inject receives this from inside the constructor, so subclass fields are not yet
        // initialised when the application sees the object.
        this.application.inject(this);
    }

    @Override // org.fenberex.dialmyapp.util.Injectable
    public void destroy() {
    }

    public void startActivity(Intent intent) {
        this.application.startActivity(intent);
    }

    public void startActivity(JSONObject object) {
        this.application.startActivity(object);
    }

    public void execute(Runnable runnable) {
        this.application.execute(runnable);
    }

    public void executeDelayed(final Runnable runnable, long delay, TimeUnit timeUnit) {
        // The delay is handled by the application's scheduler. When it fires, the runnable is
        // handed to execute rather than run in place, so it runs wherever execute runs work.
        this.application.executeDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                AppAware.this.application.execute(runnable);
            }
        }, delay, timeUnit);
    }

    public void runOnUiThread(Runnable runnable) {
        this.application.runOnUiThread(runnable);
    }

    public void runOnUiThreadDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        this.application.runOnUiThreadDelayed(runnable, delay, timeUnit);
    }

    @Override // org.fenberex.dialmyapp.util.Injectable
    public String getName() {
        return this.name;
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

    public void e(String str, Throwable th) {
        this.application.e(String.format("@%s %s", this.name, str), th);
    }

    public void e(String str) {
        BaseApplication.e(String.format("@%s %s", this.name, str));
    }

    public void e(Throwable th) {
        this.application.e(String.format("@%s %s", this.name, th.getMessage()), th);
    }

    public void d(String str, Throwable th) {
        this.application.d(String.format("@%s %s", this.name, str), th);
    }

    public void d(String str) {
        this.application.d(String.format("@%s %s", this.name, str));
    }

    public void d(Throwable th) {
        this.application.d(String.format("@%s %s", this.name, th.getMessage()), th);
    }

    public void v(String str, Throwable th) {
        this.application.v(String.format("@%s %s", this.name, str), th);
    }

    public void v(String str) {
        this.application.v(String.format("@%s %s", this.name, str));
    }

    public void v(Throwable th) {
        this.application.v(String.format("@%s %s", this.name, th.getMessage()), th);
    }
}

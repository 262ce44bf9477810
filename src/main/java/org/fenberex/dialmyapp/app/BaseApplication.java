package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.Injectable;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The SDK's own application object: one per app process, made by InjectingRef from the class that
 * the host app defines. It owns the preferences, the threads and the log.
 */
public class BaseApplication extends ContextWrapper implements Injectable, Thread.UncaughtExceptionHandler {

    /** Turns on the test broadcasts and listeners. */
    public static boolean IS_TEST = false;
    public static String TAG = "DMA:";

    private static final String DEVICE_ID_KEY = "DMA_DEVICE_ID";
    private static final String APP_PACKAGE_KEY = "DMA_appPackage";

    private static volatile ITypedCallback<String> logsCallback;

    public final PreferencesHolder preferences;

    private final Handler mainHandler;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();

    public BaseApplication(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        preferences = new PreferencesHolder(this);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    // ---- logging ----

    public static void i(String message) {
        log(Log.INFO, message, null);
    }

    public static void i(String message, Throwable th) {
        log(Log.INFO, message, th);
    }

    public static void i(Throwable th) {
        log(Log.INFO, String.valueOf(th), th);
    }

    public static void w(String message) {
        log(Log.WARN, message, null);
    }

    public static void w(String message, Throwable th) {
        log(Log.WARN, message, th);
    }

    public static void e(String message) {
        log(Log.ERROR, message, null);
    }

    public void e(String message, Throwable th) {
        log(Log.ERROR, message, th);
    }

    public void e(Throwable th) {
        log(Log.ERROR, String.valueOf(th), th);
    }

    public void d(String message) {
        log(Log.DEBUG, message, null);
    }

    public void d(String message, Throwable th) {
        log(Log.DEBUG, message, th);
    }

    public void v(String message) {
        log(Log.VERBOSE, message, null);
    }

    public void v(String message, Throwable th) {
        log(Log.VERBOSE, message, th);
    }

    private static void log(int priority, String message, Throwable th) {
        String text = th == null ? String.valueOf(message) : message + "\n" + Log.getStackTraceString(th);
        Log.println(priority, TAG, text);
        ITypedCallback<String> callback = logsCallback;
        if (callback != null) {
            callback.onSucceed(text);
        }
    }

    /** Every later log line is also passed to the callback. */
    public static void setLogsCallback(ITypedCallback<String> callback) {
        logsCallback = callback;
    }

    public static void removeLogsCallback() {
        logsCallback = null;
    }

    // ---- the application's life ----

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public void destroy() {
        timer.shutdownNow();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        log(Log.ERROR, "Uncaught in " + thread.getName(), th);
    }

    public PreferencesHolder getPreferences() {
        return preferences;
    }

    /** A random id made on first use and kept in the preferences. */
    public String getDmaDeviceId() {
        synchronized (preferences) {
            String id = preferences.getString(DEVICE_ID_KEY, null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.putString(DEVICE_ID_KEY, id);
            }
            return id;
        }
    }

    /** The package of the host app as it was defined, else this app's package. */
    public static String getPackageForNetwork(Context context) {
        String pack = PreferenceManager.getDefaultSharedPreferences(context).getString(APP_PACKAGE_KEY, null);
        return pack != null ? pack : context.getPackageName();
    }

    public Context getTestContext() {
        return this;
    }

    // ---- threads ----

    public PowerManager getPowerManager() {
        return (PowerManager) getSystemService(Context.POWER_SERVICE);
    }

    public <S> S lazyCreateSystemService(Class<S> serviceClass) {
        return getSystemService(serviceClass);
    }

    public void execute(Runnable runnable) {
        timer.execute(runnable);
    }

    public void executeDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        timer.schedule(runnable, delay, timeUnit);
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void runOnUiThreadDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        mainHandler.postDelayed(runnable, timeUnit.toMillis(delay));
    }

    // ---- activities and broadcasts ----

    @Override
    public void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        super.startActivity(intent);
    }

    /** Starts the activity that the object names by "action", "package", "class" and "data". */
    public void startActivity(JSONObject object) {
        Intent intent = new Intent(object.optString("action", Intent.ACTION_VIEW));
        String cls = object.optString("class", null);
        if (cls != null) {
            intent.setClassName(object.optString("package", getPackageName()), cls);
        }
        String data = object.optString("data", null);
        if (data != null) {
            intent.setData(android.net.Uri.parse(data));
        }
        startActivity(intent);
    }

    public void localBroadcast(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /** In tests, announces each action on the debug channel. */
    public void debugBroadcast(String... actions) {
        if (!IS_TEST) {
            return;
        }
        for (String action : actions) {
            localBroadcast(new Intent("sample.example.debug.events").putExtra("event", action));
        }
    }

    // ---- stored text ----

    /** The form in which the SDK stores its files: Base64 of the UTF-8 text. */
    public static String encode(String content) throws UnsupportedEncodingException {
        return Base64.encodeToString(content.getBytes("UTF-8"), Base64.NO_WRAP);
    }

    public static String decode(String content) throws UnsupportedEncodingException {
        try {
            return new String(Base64.decode(content, Base64.DEFAULT), "UTF-8");
        } catch (IllegalArgumentException e) {
            throw new UnsupportedEncodingException(e.getMessage());
        }
    }
}

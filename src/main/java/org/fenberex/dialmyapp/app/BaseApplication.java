package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.configuration.ConfigurationDefault;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.Injectable;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

/**
 * The SDK's own application object: one per app process, made by InjectingRef from the class that
 * the host app defines. It owns the preferences, the subsystems, the executors and the log.
 */
public class BaseApplication extends ContextWrapper implements Injectable, Thread.UncaughtExceptionHandler {

    /** Turns on the test broadcasts and listeners. */
    public static boolean IS_TEST = false;
    public static String TAG = "DMA:";

    private static final String DEVICE_ID_KEY = "DMA_DEVICE_ID";
    private static final String APP_PACKAGE_KEY = "DMA_appPackage";

    private static volatile ITypedCallback<String> logsCallback;

    public final PreferencesHolder preferences;
    public final List<Subsystem> subsystems = new CopyOnWriteArrayList<>();
    public final Map<String, Subsystem> subsystemsByName = new ConcurrentHashMap<>();

    private final Handler mainHandler;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final IConfiguration configuration = new ConfigurationDefault();
    private SharedExecutor sharedExecutor;

    public BaseApplication(Context context) {
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        preferences = new PreferencesHolder(this);
        mainHandler = new Handler(Looper.getMainLooper());
        // The manager hands this instance to the subsystems that are made while it configures.
        InjectingRef.getManager(context).checkApplicationInstance(this);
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

    /** Every later log line is also written to the SDK's log file (x.FileLogger's), up to maxBytes. */
    public static void enableFileLogging(Context context, final long maxBytes) {
        try {
            final java.io.File file = new x.FileLogger(context.getFilesDir()).getFile();
            setLogsCallback(new ITypedCallback<String>() {
                @Override
                public void onSucceed(String line) {
                    if (file.length() >= maxBytes) {
                        return;
                    }
                    try (java.io.FileWriter writer = new java.io.FileWriter(file, true)) {
                        writer.write(line + "\n");
                    } catch (java.io.IOException ignored) {
                    }
                }
            });
        } catch (java.io.IOException e) {
            w("file logging not possible", e);
        }
    }

    public static void disableFileLogging(Context context) {
        removeLogsCallback();
    }

    /** Uploads the log file to the SDK's server (LogsSender). */
    public static void sendLogsThroughHttp(BaseApplication application) {
        LogsSender.sendLogs(application, null);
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
        for (Subsystem subsystem : subsystems) {
            subsystem.destroy();
        }
        subsystems.clear();
        subsystemsByName.clear();
        timer.shutdownNow();
    }

    protected void preConfigure() {
        i("preConfigure");
    }

    /**
     * Makes the SDK's subsystems that its jobs, messages and broadcasts reach by name (DialMyAppWorker,
     * GCMManager and ReceivingManager look them up among the registered ones); subclasses add theirs.
     */
    protected void createSubsystems() {
        get(ReceivingManager.class);
        get(DiscoveryManager.class);
        get(OnAirManager.class);
        get(org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager.class);
        get(org.fenberex.dialmyapp.company.CompanyProfileManager.class);
        get(org.fenberex.dialmyapp.userdata.UserDataManager.class);
        get(org.fenberex.dialmyapp.userdata.ConfigurationDataManager.class);
        get(org.fenberex.dialmyapp.company.WellknownManager.class);
        get(org.fenberex.dialmyapp.messages.MessageManager.class);
        get(org.fenberex.dialmyapp.messages.GCMManager.class);
    }

    protected void configure() {
        for (Subsystem subsystem : subsystems) {
            subsystem.configure();
        }
    }

    protected void postConfigure() {
        for (Subsystem subsystem : subsystems) {
            subsystem.postConfigure();
        }
    }

    public void startup() {
        for (Subsystem subsystem : subsystems) {
            subsystem.onStartup();
        }
    }

    public void addSubsystem(Subsystem subsystem) {
        if (!subsystemsByName.containsKey(subsystem.name)) {
            subsystems.add(subsystem);
            subsystemsByName.put(subsystem.name, subsystem);
        }
    }

    /** The component of the given class, created on first use. */
    public <C> C get(Class<C> cls) {
        return InjectingRef.getManager(this).get(cls);
    }

    /** Fills the target's empty fields that hold a subsystem with that subsystem. */
    public void inject(Object target) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                        || !Subsystem.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.get(target) == null) {
                        field.set(target, get(field.getType()));
                    }
                } catch (IllegalAccessException | RuntimeException ex) {
                    w("inject " + field.getName(), ex);
                }
            }
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        log(Log.ERROR, "Uncaught in " + thread.getName(), th);
    }

    /**
     * The JSON encrypted for the SDK's server (header DMA-EXTRA-ENC). The SDK's encryption key is
     * not in the app, so this throws; callers send the request without the header.
     */
    public JSONObject encriptJson(JSONObject json) {
        throw new IllegalStateException("The SDK's encryption key is not in the app: DMA-EXTRA-ENC cannot be made");
    }

    public IConfiguration getConfiguration() {
        return configuration;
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

    public synchronized SharedExecutor getSharedExecutor() {
        if (sharedExecutor == null) {
            sharedExecutor = new SharedExecutor(this);
        }
        return sharedExecutor;
    }

    public PowerManager getPowerManager() {
        return (PowerManager) getSystemService(Context.POWER_SERVICE);
    }

    public <S> S lazyCreateSystemService(Class<S> serviceClass) {
        return getSystemService(serviceClass);
    }

    public void execute(Runnable runnable) {
        getSharedExecutor().executeTask(runnable);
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

    /** Starts the activity that the object names (a share chooser for "android.intent.action.SEND") and answers the page. */
    public void startActivity(JSONObject object, org.apache.cordova.CallbackContext callbackContext) {
        startActivity(object);
        callbackContext.success();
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

    // ---- wakeups ----

    public void scheduleWakeupOnce(String name, long delay, Bundle data) {
        WakeUpServiceJob.dispatchOneTime(name, delay, 0, data, this);
    }

    public void scheduleRepeatingWakeup(String name, long initialDelay, long period, Bundle data) {
        WakeUpServiceJob.dispatchOneTime(name, initialDelay, period, data, this);
    }

    public static void cancelWakeup(String name, Context context) {
        WakeUpServiceJob.cancelOneTime(name, context);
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

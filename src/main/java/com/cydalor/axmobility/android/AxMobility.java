package com.cydalor.axmobility.android;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;

import androidx.core.util.Pair;

import com.cydalor.axmobility.AxEvents;
import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.android.cnr.PushNotificationService;
import com.cydalor.axmobility.android.cpe.CPE;
import com.cydalor.axmobility.android.cpe.Datamodel;
import com.cydalor.axmobility.android.exception.AnotherTaskRunningException;
import com.cydalor.axmobility.android.hooks.Hooks;
import com.cydalor.axmobility.android.jni.JNI;
import com.cydalor.axmobility.android.settings.Notification;
import com.cydalor.axmobility.android.taskmanager.TaskManager;
import com.cydalor.axmobility.android.taskmanager.TaskState;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.android.telephony.Mobile;
import com.cydalor.axmobility.android.utils.BlockList;
import com.cydalor.axmobility.android.utils.CycleInfoExtension;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.datamodel.ReadHook;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.type.TR69Event;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public final class AxMobility extends com.cydalor.axmobility.AxMobility {
    private static AxMobility instance;
    private static CPE cpe;
    private static AxSettings settings;

    // token provided by the server; it is stored here before the core is
    // initialized and set in the datamodel before each cycle (ISP flavors)
    private static String token;

    static {
        // Loads the native core when the class is first initialized, so the JNI calls in this
        // class have a library to bind to.
        if (!isInitialized()) {
            loadCore();
        }
    }

    private AxMobility(AxSettings settings) throws AxException, RuntimeException, IOException {
        super(settings);
    }

    /**
     * Requests a manual synchronous cycle.
     * <p>
     * It postpones the periodic event and enqueues a new worker
     *
     * @throws RuntimeException if the SDK settings are not initialized
     * @throws AnotherTaskRunningException when another task is already in progress
     */
    public static void run(Context context) throws RuntimeException, AnotherTaskRunningException {
        Log.d("com.cydalor.axmobility", "Called AxMobility.run API");

        if (settings == null) {
            throw new RuntimeException("SDK is not initialized");
        }

        TaskState taskState = getTaskState(context);
        // Only one background task may run. The caller gets the current state in the exception.
        if(taskState.isRunning()) {
            throw new AnotherTaskRunningException(taskState);
        }

        // Pushes the periodic event back before the manual cycle is queued, as the method's
        // contract states.
        JNI.postpone_event(TR69Event.PERIODIC, 86400);
        TaskManager.enqueue(TaskType.SYNC, context, TR69Event.MANUAL_REQUEST, settings.getLogTag(), 0, cpe.getWorkerTag(), null);
    }

    /**
     * @param context context
     * @return state of the currently running background task
     */
    public static TaskState getTaskState(Context context){
        Log.d("com.cydalor.axmobility", "Called AxMobility.getTaskState API");
        return TaskManager.getRunningTaskState(context);
    }

    /**
     * Used for canceling the execution.
     * If AxMobility agent is executing or is about to execute, it will be canceled.
     * This method will fail if the SDK is not initialized.
     *
     * @throws RuntimeException if the SDK settings are not initialized
     */
    public static void cancel(Context context) throws RuntimeException {
        Log.d("com.cydalor.axmobility", "Called AxMobility.cancel API");

        if (settings == null) {
            throw new RuntimeException("SDK is not initialized");
        }

        // Cancel also pushes the periodic event back before removing the SYNC worker.
        JNI.postpone_event(TR69Event.PERIODIC, 86400);
        TaskManager.cancel(TaskType.SYNC, context, null, settings.getLogTag(), cpe.getWorkerTag());
    }

    /**
     * Starts the agent.
     *
     * If a task is already running and is not retrying, it only checks whether
     * the task needs to be migrated and returns.
     *
     * If the library is already initialized and the running task is retrying,
     * it calls {@link JNI#core_update_tasks()} before initializing again.
     *
     * Otherwise it initializes the core (helper classes, certificate file,
     * AxMobility instance and datamodel) and starts a new worker to execute
     * the agent work in background.
     */
    public static void start(Context context, AxSettings settings) throws AxException, MalformedURLException, IOException, RuntimeException {
        // if there is any worker not finished try to cancel and remove it
        TaskManager.clearOlderWorkers(context, settings.getTaskType());

        // clean the persisted datamodel if necessary
        Datamodel.purge(context.getFilesDir().getAbsolutePath());

        // Older workers are cleared and the datamodel purged even when the device model is then
        // rejected.
        if (BlockList.isDeviceForbidden(Build.MODEL)) {
            throw new AxException("Library does not support current device model");
        }

        Log.i(settings.getLogTag(), "Starting AxMobility");

        // checking task state instead of isInitialized() because it is possible that
        // library was already initialized but worker/task ends in unrecoverable
        // state and then we should reinitialize the library and start a new worker
        TaskState state = TaskManager.getRunningTaskState(context);
        Log.d(settings.getLogTag(), state.toString());

        // A healthy running worker is left alone. Only a retrying or stopped task leads to
        // re-initialization and a new worker.
        if(state.isRunning() && !state.isRetrying()){
            Log.i(settings.getLogTag(), "AxMobility is currently in execution.");

            // check for migration before return
            TaskManager.checkIfNeedsMigrate(settings.getTaskType());
            return;
        }

        // When the core is loaded and the task is retrying, the core updates its tasks before
        // being initialized again.
        if(isInitialized() && state.isRetrying()){
            // calling core method to retry the failed step
            JNI.core_update_tasks();
        }

        initializeCore(context, settings);

        // Needs cpe, which initializeCore guarantees has been created.
        TaskManager.start(settings.getTaskType(), context, settings.getLogTag(), cpe.getWorkerTag());
    }

    private static void initializeCore(Context context, AxSettings settings)
            throws IOException, AxException {
        // Settings are stored before the remaining steps. If a later step throws, run and cancel
        // still see the SDK as initialized.
        AxMobility.settings = settings;

        // load permissions, start telephony and register the cycle extension
        internalInit(context, settings);

        // store settings (for future calls)
        settings.save(context);

        // create the instance (once) and update the datamodel
        instantiateAxMobility(context, settings);

        // tries to get a token (for isp flavors only)
        if(SDK.isISPFlavor() || SDK.isIspQosFlavor()) {
            PushNotificationService.requestToken(context);
        }
    }

    /**
     * Runs on every initialization, including restart, unlike the one-time preparation.
     */
    private static void internalInit(Context context, AxSettings settings) {
        SDK.loadPermissions(context);

        Mobile.start(context, settings.getLogTag());

        AxEvents.registerCycleEventsExtension(CycleInfoExtension.class);
    }

    private static void instantiateAxMobility(Context context, AxSettings settings)
            throws AxException, IOException {
        // Preparation and the CPE object are created only once per process. A later restart with a
        // different CpeID updates the datamodel but keeps the first cpe.
        if (instance == null) {
            // set the environment, copy the certificate file and register hooks
            prepareAxMobility(context, settings);

            // The instance is assigned only after preparation succeeds. If prepareAxMobility
            // throws, isInitialized stays false and the next start repeats the preparation.
            instance = new AxMobility(settings);
        }

        // update datamodel with new settings
        instance.updateDatamodel(settings, context);
    }

    private static void prepareAxMobility(Context context, AxSettings settings) throws AxException {
        cpe = new CPE(context, settings.getCpeID());

        // register environment variables
        setEnv("__api_flavor__", "isp");
        setEnv("core.path", context.getFilesDir().getAbsolutePath());
        setEnv("__android_cpeid_type__", cpe.getSource());
        setEnv("__android_cpeid__", cpe.getID());
        setEnv("__transfer_file_path__", Environment.getExternalStorageDirectory().getAbsolutePath());

        if(SDK.isISPFlavor() || SDK.isIspQosFlavor()) {
            // the certificate file is copied to the files directory and its path is set in __ANDROID_CACERT_PATH__
            String certFile = settings.getTLSCacert();
            // Without a configured certificate, the asset "cacerts.pem" is used.
            if (certFile == null) {
                certFile = "cacerts.pem";
            }
            // For example, files dir "/x/files" and "cacerts.pem" give "/x/files/cacerts.pem".
            String certPath = getCacertPath(context, certFile);
            if (copyFromAssetsToLocalFile(context, certFile, certPath)) {
                setEnv("__ANDROID_CACERT_PATH__", certPath);
            }
        }

        // register hooks
        Hooks hooks = new Hooks(context, settings.getLogTag());
        List<WriteHook> write = hooks.getWriteHooks();
        List<ReadHook> read = hooks.getReadHooks();
        for (WriteHook w : write) {
            Datamodel.registerWriteHook(w);
        }
        for (ReadHook r : read) {
            Datamodel.registerReadHook(r);
        }
        Log.i(settings.getLogTag(), "Android hooks registered");
    }

    private static String getCacertPath(Context context, String certFile) {
        return context.getFilesDir().getAbsolutePath() + "/" + certFile;
    }

    /**
     * Copy the certificate file from assets folder to
     * Android application files directory
     */
    private static boolean copyFromAssetsToLocalFile(Context context, String filename, String path) {
        try (InputStream assets = context.getAssets().open(filename);
             OutputStream home = new FileOutputStream(new File(path))) {

            byte[] buffer = new byte[4096];

            int read;
            // Copies in 4096-byte chunks until read returns -1 at the end of the asset. I/O errors
            // are printed and return false, so the caller does not set the path variable.
            while ((read = assets.read(buffer)) != -1) {
                home.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private void updateDatamodel(AxSettings settings, Context context) {
        // The first AxException stops the remaining sets. Values written before it stay in the
        // datamodel.
        try {
            // store the cpeid
            Datamodel.set("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEID", cpe.getID());
            Datamodel.set("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.CPEIDSource", cpe.getSource());

            Datamodel.set("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.WrapperVersion", SDK.getVersion());

            // CPE class
            Datamodel.set("Device.DeviceInfo.Manufacturer", Build.MANUFACTURER);
            Datamodel.set("Device.DeviceInfo.ModelName", Build.MODEL);
            Datamodel.set("Device.DeviceInfo.ProductClass", "LIB");

            // set periodic interval
            Datamodel.set("Device.ManagementServer.PeriodicInformInterval",
                AxSettings.getPeriodicInterval(context));

            if (SDK.isISPFlavor()) {
                // For the ISP flavor, SoftwareVersion is the stored TR143Version followed directly
                // by the SDK version.
                Datamodel.set("Device.DeviceInfo.SoftwareVersion",
                    (String) Datamodel.get("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.TR143Version") + SDK.getVersion());
            }
            // Runs after the ISP branch, so if both flavor checks are true, this value is the one
            // kept.
            if( SDK.isIspQosFlavor() ) {
                Datamodel.set("Device.DeviceInfo.SoftwareVersion", SDK.getVersion());
            }

            // set clientName (if available)
            String clientName = settings.getClientName();
            if (clientName != null) {
                Datamodel.set("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientName", clientName);
            }
            // set clientVersion (if available)
            String clientVersion = settings.getClientVersion();
            if (clientVersion != null) {
                Datamodel.set("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.ClientVersion", clientVersion);
            }
        } catch (AxException e) {
            Log.e("com.cydalor.axmobility", "setModelForClientData", e);
        }
    }

    /**
     * Cleanup reference of lib hooks.
     */
    public static void close() {
        // Does nothing before the first successful start or restart.
        if (instance != null) {
            instance.cleanupHooks();
        }
    }

    /**
     * Called before starting agent. It requests the user to grant
     * permissions to the application through
     * {@link SDK#requestUserPermission(Activity)}.
     *
     * @param activity provided by the host app
     */
    public static boolean requestUserPermission(Activity activity) {
        return SDK.requestUserPermission(activity);
    }

    /**
     * Called before starting agent. It requests the user to grant
     * background location permission to the application.
     *
     * @param activity provided by the host app
     */
    public static void requestBackgroundLocationPermission(Activity activity) {
        SDK.requestBackgroundLocationPermission(activity);
    }


    /**
     * Get CPEID identifier
     *
     * @return the CPEID, or "n/a" if the library is not initialized
     */
    public static String getCpeID() {
        // cpe is created before the instance, so whenever isInitialized is true, cpe is non-null.
        if (!isInitialized()) {
            return "n/a";
        }
        return cpe.getID();
    }

    /**
     * Initialize the core SDK again with the given settings.
     */
    public static void restart(Context context, AxSettings settings) throws IOException,
            AxException {
        initializeCore(context, settings);
    }

    /**
     * Return true if library was already initialized. Otherwise, return false.
     *
     * @return true if AxMobility singleton instance is instantiated
     */
    public static boolean isInitialized() {
        return instance != null;
    }

    /**
     * Store token for later use when the core sdk is initialized
     *
     * @param token - token provided by the server. It can be null in case of cleanup
     */
    public static void storeToken(String token) {
        // The token is kept even when the core is already initialized, because it is read at the
        // start of every ISP cycle.
        AxMobility.token = token;

        if (token == null) {
            Log.d("com.cydalor.axmobility", "Cleaning up internal token");
            return;
        }

        Log.d("com.cydalor.axmobility", "Saving token because the core is not initialized");
    }

    /**
     * Get the notification type stored in the settings
     *
     * @return the type of required notification
     */
    public static Notification getNotification() {
        // Reads the settings set by initializeCore, so this requires a prior start or restart.
        return settings.getNotification();
    }

    /**
     * Get the task type stored in the settings
     *
     * @return the task type that is going to be executed in background
     */
    public static TaskType getTaskType() {
        return settings.getTaskType();
    }

    /**
     * Return the singleton instance, unless the caller is not allowed to get it.
     *
     * @throws RuntimeException if the call is blocked
     */
    public static AxMobility getInstance() throws RuntimeException {
        // A fresh exception's stack trace gives the current call chain, which SDK.blockedCall
        // checks before handing out the instance.
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }
        return instance;
    }

    /**
     * A TR069 cycle executed by a background task.
     */
    public static class Cycle {
        private final TaskType taskType;
        private final Builder builder;

        Cycle(TaskType taskType, Builder builder) {
            this.taskType = taskType;
            this.builder = builder;
        }

        public boolean run(Context context) {
            Log.i("com.cydalor.axmobility", String.format(Locale.getDefault(),
                    "Starting cycle [%s] (uptime:%d ms, core-initialized:%b)",
                    builder.taskId.toString(), SystemClock.uptimeMillis(),
                    AxMobility.isInitialized())
            );

            // Load JNI and the core if necessary
            if (checkAxMobility(context) == false) {
                // If the core cannot be reloaded, the cycle fails without running.
                return false;
            }

            return runCycle(context);
        }

        private boolean checkAxMobility(Context context) {
            // not instantiated yet
            if (!AxMobility.isInitialized()) {
                AxMobility.loadCore(); // load core SDK

                try {
                    // Looper.prepare throws if the thread already has a looper. That is caught
                    // here, so the reload below still runs.
                    if(taskType == TaskType.DEFERRABLE) {
                        // prepare a looper for deferrable tasks
                        Looper.prepare();
                    }
                } catch (Exception e) {
                    Log.e("com.cydalor.axmobility", "Looper exception:", e);
                }

                // restore the core SDK initial state (initialize again):
                try {
                    // Rebuilds the core from the settings saved by initializeCore. This is how a
                    // worker recovers when the process restarted and the class was reloaded
                    // without start() being called.
                    AxMobility.restart(context, AxSettings.restore(context));
                } catch (Exception e) {
                    Log.e("com.cydalor.axmobility", "AxMobility reload exception:", e);
                    return false;
                }
            }

            return true;
        }

        private boolean runCycle(Context context) {
            // event set by the builder
            TR69Event type = builder.tr69Event;
            try {
                if (runningAfterReboot()) {
                    Log.d(builder.tag, "Setting event type BOOT");
                    type = TR69Event.BOOT;
                }
                // Values packed by the builder are written before the core runs, so the
                // VALUE_CHANGE inform carries them.
                if ( type == TR69Event.VALUE_CHANGE) {
                    Log.d(builder.tag, "Setting event type VALUE_CHANGE");
                    // update datamodel values using persisted values and run cycle
                    Datamodel.updateDatamodel(builder.values);
                }

                // A null result means the core was already running. The cycle then reports success
                // without scheduling another cycle.
                Pair<TR69Event, Integer> next =
                        executeCycle(type, context);

                // null means the core was already running
                if (next == null) {
                    Log.d("com.cydalor.axmobility", "executeCycle just returned null");
                    return true;
                }

                // SYNC cycles are one-shot; other task types queue their own follow-up. If the
                // core gave no event, the current type is reused; if it gave no delay, 0 is used.
                if (taskType != TaskType.SYNC) {
                    TaskManager.enqueue(this.taskType, context,
                            (next.first != null ? next.first : type),
                            this.builder.tag, (next.second != null ? next.second : 0),
                            cpe.getWorkerTag(), null);
                }

                Log.d(builder.tag, "Worker successfully executed");
                return true;
            } catch (Exception e) {
                Log.e(builder.tag, "work:", e);
            }

            Log.d(builder.tag, "Could not execute worker");

            return false;
        }

        private boolean runningAfterReboot() {
            // Counts as a reboot only when the device has been up for at most one minute. With an
            // uptime of 45000 ms the cycle runs as BOOT whatever event the builder set; at 61000
            // ms the builder's event is kept.
            return SystemClock.uptimeMillis() <= DateUtils.MINUTE_IN_MILLIS;
        }

        private Pair<TR69Event, Integer> executeCycle(TR69Event type, Context context)
                throws AxException {
            if (SDK.isISPFlavor() || SDK.isIspQosFlavor()) {
                try {
                    if (type == TR69Event.PERIODIC) {
                        // skip periodic informs on restricted WAN modes
                        String modes = (String) Datamodel.get("Device.DeviceInfo.X_CYDALOR-COM_Mobile.RestrictedWANModesForPeriodic");
                        if (Mobile.isRestrictedWanMode(context, modes)) {
                            // On a restricted WAN mode the periodic inform is skipped without
                            // calling the core. The next PERIODIC cycle is still scheduled one
                            // interval later, so the periodic chain continues.
                            return Pair.create(type, (Integer)Datamodel.get("Device.ManagementServer.PeriodicInformInterval"));
                        }
                    }
                    // The token is copied into the datamodel before every ISP cycle. A null token
                    // is skipped, so clearing it with storeToken(null) leaves the last written
                    // value in the datamodel.
                    if(AxMobility.token != null) {
                        Datamodel.set("Device.DeviceInfo.X_CYDALOR-COM_DeviceInfo.Token", AxMobility.token);
                    }
                } catch (Exception e) {
                    Log.e("com.cydalor.axmobility", "executeCycle", e);
                }
            }

            // Do the actual work
            if (executeCore(type, context) == false) {
                // The SDK is already running
                return null;
            }

            // execute next job
            TR69Event nextType;
            int nextCycleSeconds;
            Datamodel.CycleState state = Datamodel.lastCycleState();
            // On a retry, the core's own next event and delay win over the periodic schedule.
            if (state == Datamodel.CycleState.CYCLE_STATE_RETRY) {
                // use the next event and delay scheduled by the core
                nextType = Datamodel.getNextEvent();
                nextCycleSeconds = Datamodel.getNextCycleDelay();
            } else {
                // add periodic job
                nextCycleSeconds = (int)Datamodel.get("Device.ManagementServer.PeriodicInformInterval");
                nextType = TR69Event.PERIODIC;
            }

            return Pair.create(nextType, nextCycleSeconds);
        }

        private boolean executeCore(TR69Event type, Context context)  {
            // Do the actual work
            if (JNI.core_is_running()) {
                Log.i("com.cydalor.axmobility", "The core is already running. Aborting");

                return false;
            }

            // set the thread context
            JNI.set_context(context);

            // execute the event in the core
            JNI.core_execute(type);
            JNI.release_context();

            return true;
        }

        /**
         * Return instance holding the current task type in Android. Before use the method,
         * use {@link AxMobility#getTaskState(Context)} to check if the wanted worker is actually running.
         *
         * @param taskType wanted task type
         *
         * @return instance of cycle storing the task type
         */
        public static Cycle getCurrentCycle(TaskType taskType) {
            // This cycle has no builder. It is meant for cancel(), since run() reads builder
            // fields.
            return new Cycle(taskType, null);
        }

        /**
         * Cancel execution (if any)
         */
        public void cancel() {
            // cancel current event in the core
            com.cydalor.axmobility.jni.JNI.cancel_current_event(false);
        }

        /**
         * A builder for cycles
         */
        public static class Builder {
            // unique identification for this worker
            UUID taskId = UUID.randomUUID();
            /**
             * Defaults: a random task id, the library log tag, a BOOT event and no values.
             */
            String tag = "com.cydalor.axmobility";
            TR69Event tr69Event = TR69Event.BOOT;
            /**
             * Only read when the event is VALUE_CHANGE.
             */
            Datamodel.Values values = null;

            /**
             * Change how to track the execution. If not set, it will generate a random UUID.
             *
             * @return itself.
             */
            public Builder withTaskId(UUID taskId) {
                this.taskId = taskId;
                return this;
            }

            /**
             * Change logging tag. By default, it is set as 'com.cydalor.axmobility'
             *
             * @return itself.
             */
            public Builder withTag(String tag) {
                this.tag = tag;
                return this;
            }

            /**
             * Change the TR069 Event name. By default, it is set as BOOT event
             *
             * @return itself.
             */
            public Builder withTR69Event(TR69Event tr69Event) {
                this.tr69Event = tr69Event;
                return this;
            }

            /**
             * Use elements stored in the provided {@link Datamodel.Values}
             * to update the datamodel before executing task with tr69 event VALUE_CHANGE
             *
             * @param values instance of the packed values
             * @return itself
             */
            public Builder withValues(Datamodel.Values values) {
                this.values = values;
                return this;
            }

            /**
             * Build an instance based on the current parameters.
             *
             * @return instance of {@link Cycle}
             */
            public Cycle build(TaskType taskType) {
                return new Cycle(taskType, this);
            }
        }
    }

    /** Loads the axmobility dynamic library */
    public static void loadCore() {
        try {
            // do some non destructive call to check if the SDK is already loaded
            JNI.core_is_loaded();

            android.util.Log.d("com.cydalor.axmobility", "The core SDK is already loaded");
        } catch (UnsatisfiedLinkError e) {
            // The library is not loaded. Load!
            try {
                // The flavor property is set before the library is loaded, so it is already in
                // place when the native code starts.
                System.setProperty("__axmobility_flavor__", SDK.getFlavor());
                System.loadLibrary("a39842");
            } catch (Exception | UnsatisfiedLinkError f) {
                Log.e("com.cydalor.axmobility", "staticLibraryLoad:", f);
            }
        }
    }
}

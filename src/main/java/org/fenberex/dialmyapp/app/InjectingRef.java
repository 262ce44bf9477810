/*
 * Keeps one registry per application context that lazily creates, caches and tears down single
 * instances of the application object, its subsystems and plain components. It also runs app
 * startup: it stores the application class, creates notification channels and, ten seconds later,
 * performs deferred initialization and schedules periodic work. Manager.get picks an InjectingRef
 * subclass for each requested class and stores it under the class name. InjectingRef.get then
 * creates the instance once, under the ref's own lock. defineApplication must run before
 * getApplicationInstance can build anything, because the Manager needs the application class.
 * Manager.destroyAll destroys instances in reverse registration order and drops the Manager from
 * the static map.
 */
package org.fenberex.dialmyapp.app;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.messages.fcm.FcmHandler;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.Injectable;
import org.fenberex.dialmyapp.util.PermissionUtils;
import org.fenberex.dialmyapp.util.ReferrerHelper;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

import common.FeatureFlags;
import common.R;
import common.TokenVerification;

/**
 * Holds at most one live instance of T for one Manager. Subclasses supply create, and the
 * constructor appends every ref to the manager's registered list so destroyAll can reach it.
 */
public abstract class InjectingRef<T extends Injectable> {
    /**
     * Volatile so the unlocked first read in get sees an instance published by another thread. It
     * is cleared by destroy and by Manager.destroyAll.
     */
    protected volatile T instance;
    private final Manager manager;


    /**
     * Id for a throwaway channel that requestPostNotificationsTargetingApi32 creates and deletes
     * at once.
     */
    private static final String DMA_API32_CHANNEL_ID="dma_api32_channel_id";
    private static final String DMA_API32_CHANNEL_NAME="dma_api32_channel_name";
    private static final int DELAY_EXTRACT_REFERRER = 2000;
    /**
     * Delay in milliseconds, 10 seconds, before the deferred startup runnable in defineApplication
     * runs.
     */
    private static final int INITIALIZE_PHONE_DELAYED = 10_000;
    /**
     * Event names sent through the local broadcast only when BaseApplication.IS_TEST is set.
     */
    public static final String REF_CREATED = "Ref created";
    public static final String REF_DESTROYED = "Ref destroyed";

    /**
     * The ringer and start-page channels are created in createNotificationChannel. The rate and
     * info ids appear here only in removeNotificationChannel.
     */
    public static final String RINGER_ALARM_CHANNEL_ID = "org.fenberex.dialmyapp.app.ringer_channel";
    public static final String RINGER_ALARM_CHANNEL_NAME = "DMA alarm channel";
    public static final String START_PAGE_FROM_BACKGROUND_CHANNEL_ID = "org.fenberex.dialmyapp.app.start_page_from_background_channel";
    public static final String START_PAGE_FROM_BACKGROUND_CHANNEL_NAME = "DMA info channel";
    public static final String RATE_CHANNEL_ID = "org.fenberex.dialmyapp.app.rate_channel";
    public static final String RATE_CHANNEL_NAME = "Rate channel";
    public static final String INFO_CHANNEL_ID = "org.fenberex.dialmyapp.app.info_channel";
    public static final String INFO_CHANNEL_NAME = "Info channel";

    public static final byte[] ENCODED_DATA = {21, -21, -102, 30, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 43, -55, -8, -4, -5, -2, -6, -27, 3, -14, -7, 29, -45, 0, -17};
    public static final int ORDER = 42;
    /**
     * Keyed by object identity, so a Manager is found only through the exact application context
     * object that created it. All access is guarded by synchronized(map).
     */
    private static final IdentityHashMap<Context, Manager> map = new IdentityHashMap<>();

    /**
     * Reports only whether the application instance already exists. It never triggers creation,
     * unlike getApplicationInstance.
     */
    public static boolean ifApplicationDefined(Context context) {
        final Manager manager = getManager(context);
        final BaseApplication baseApplication = manager.applicationInstance;
        return baseApplication != null;
    }

    /**
     * Same as the full overload with no package and no token verification.
     */
    public static void defineApplication(@NonNull final Context context, @NonNull final Class<? extends BaseApplication> applicationClass) {
        defineApplication(context, applicationClass, null);
    }

    public static void defineApplication(@NonNull final Context context, @NonNull final Class<? extends BaseApplication> applicationClass, final String packOfApp) {
        defineApplication(context, applicationClass, packOfApp, null);
    }

    /**
     * Records the application class and verification on the Manager but does not create the
     * application. If called on a thread without a Looper, it prepares one and then blocks in
     * Looper.loop until the delayed runnable quits it. On the main thread it returns at once and
     * the runnable runs later on the main looper.
     */
    public static void defineApplication(@NonNull final Context context, @NonNull final Class<? extends BaseApplication> applicationClass, final String packOfApp, TokenVerification tokenVerification) {
        BaseApplication.i("defineApplication started");
        final Manager manager = getManager(context);
        manager.applicationClass = applicationClass;
        manager.tokenVerification=tokenVerification;

        // A Handler needs a Looper on the current thread, so one is created for plain background
        // threads.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }

        Handler handler = new Handler(Looper.myLooper());

        // The package is written only when it differs from the stored one, and commit writes
        // synchronously before startup continues.
        if(packOfApp!=null) {
            final SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            final String key="DMA_appPackage";

            final String currentPackage = defaultSharedPreferences.getString(key, null);

            if(!packOfApp.equals(currentPackage)) {
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.putString(key, packOfApp);
                edit.commit();
            }
        }


        // NotificationChannel exists only from API 26, so no channels are created below it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            // On Android 13 and later, an app targeting API 32 or lower gets the notification
            // permission prompt when it creates its first channel. For such apps without
            // POST_NOTIFICATIONS granted, channel creation is skipped here.
            if(FeatureFlags
                    .NOTIFICATION_API32_CRUTCH && Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                ApplicationInfo applicationInfo = null;
                try {
                    // Reads the ApplicationInfo of the given context through a method resolved by
                    // reflection, to learn the app's targetSdkVersion.
                    Class<?> aClass = Class.forName(decodeString((byte) ENCODED_DATA[41], (byte) (byte) (ENCODED_DATA[41] + 1), (byte) (byte) (ENCODED_DATA[41] + 1)));
                    final Method method = aClass.getMethod(decodeString((byte) (ENCODED_DATA[5] - 1), (byte) ENCODED_DATA[41], (byte) (byte) ENCODED_DATA[41]));
                    applicationInfo = (ApplicationInfo) method.invoke(context);
                } catch (Throwable e) {
                    // Reflection wraps the real error in InvocationTargetException, so the cause
                    // is rethrown unchecked when present and defineApplication fails with it.
                    if(e.getCause()!=null){
                        throw sneakyThrow(e.getCause());
                    }
                    throw sneakyThrow(e);
                }

                if( (applicationInfo.targetSdkVersion<Build.VERSION_CODES.TIRAMISU) && !PermissionUtils.checkPermissionGranted(context, Manifest.permission.POST_NOTIFICATIONS)) {
                    BaseApplication.i("won`t createNotificationChannel because of NOTIFICATION_API32_CRUTCH logic");
                }
                else{
                    // Channels are created on a separate thread so the caller is not held up by
                    // NotificationManager calls.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            createNotificationChannel(context);
                        }
                    }).start();
                }
            }
            else {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        createNotificationChannel(context);
                    }
                }).start();
            }
        }


        // Deferred startup on this handler's looper. It extracts the referrer and stops early if
        // the controller is stopped. Otherwise it initializes phone detection, reschedules work
        // through removeOldAlarmsIfAny and seeds a default owner wildcard. Any throwable is only
        // logged.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    BaseApplication.i("starting defining app in InjectingRef");
                    ReferrerHelper.extractReferrer(context);
                    if(DMAController.getStoppedState(context)) {
                        return;
                    }

                    // Returns null when stopped or when creation throws, because the static
                    // getApplicationInstance swallows every failure.
                    final BaseApplication baseApplication = InjectingRef.getApplicationInstance(context);
                    new PhoneNumberDetectionManager(context).initializePhone();
                    removeOldAlarmsIfAny(context, baseApplication);

                    // When phone-number filtering is on but the server has sent no wildcard, it
                    // stores the single pattern "(.*)", which matches any number, and has
                    // UserDataManager apply it.
                    if(baseApplication!=null && baseApplication.getConfiguration().shouldFilterUserPhoneNumber() && baseApplication.getPreferences().getStringSet("OWNER_WILDCARD_FROM_SERVER").isEmpty()){
                        Set<String> wildcard = new HashSet<>();
                        for(String pattern: new String[]{"(.*)"}){
                            wildcard.add(pattern);
                        }
                        baseApplication.getPreferences().putStringSet("OWNER_WILDCARD_FROM_SERVER", wildcard);
                        final UserDataManager userDataManager = getManager(context).get(UserDataManager.class);
                        userDataManager.applyOwnerWildcard();
                    }
                }
                catch (Throwable e){
                    BaseApplication.e("Cannot start DMA" + e);
                }
                // Only the looper prepared by defineApplication on a background thread is quit,
                // which releases the Looper.loop call below. The main looper must never be quit.
                if(!Looper.myLooper().equals(Looper.getMainLooper())) {
                    Looper.myLooper().quit();
                }
            }
        }, INITIALIZE_PHONE_DELAYED);

        // Keeps a background caller's thread running its looper so the delayed runnable can
        // execute there.
        if(!Looper.myLooper().equals(Looper.getMainLooper())) {
            Looper.loop();
        }
    }

    /**
     * Creates two channels. The ringer channel has low importance, no vibration or lights, and a
     * speech-typed notification sound. The start-page channel has high importance, the shared
     * defaults from createChannel and an alarm-usage sound from the app's raw resources. The
     * created flag is saved only after both succeed. Any failure is logged and leaves the flag
     * unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createNotificationChannel(Context context) {
        try {
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel ringerAlarm = new NotificationChannel(RINGER_ALARM_CHANNEL_ID, RINGER_ALARM_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            ringerAlarm.enableVibration(false);
            ringerAlarm.enableLights(false);
            AudioAttributes audioAttributes = (new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
            String uri = "android.resource:///" + "sample.example" + "/raw/" + "notification";
            ringerAlarm.setSound(Uri.parse(uri), audioAttributes);
            mNotifyManager.createNotificationChannel(ringerAlarm);

            NotificationChannel startPageFromBackgroundChannel = createChannel(START_PAGE_FROM_BACKGROUND_CHANNEL_ID, START_PAGE_FROM_BACKGROUND_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);

            // If the sound setup fails, the error is logged and the start-page channel is still
            // created without the custom sound.
            try {
                AudioAttributes backgroundStartPageAudioAttributes = (new AudioAttributes.Builder()).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).setUsage(AudioAttributes.USAGE_ALARM).build();
                String sound ="android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound;
                startPageFromBackgroundChannel.setSound(Uri.parse(sound), backgroundStartPageAudioAttributes);
            }
            catch (Exception ignored){
                BaseApplication.i("create notification channel err: " + ignored.getLocalizedMessage());
            }

            mNotifyManager.createNotificationChannel(startPageFromBackgroundChannel);

            // wereNotificationChannelsCreated reads this flag back.
            new PreferencesHolder(context).putBoolean("were_notification_channels_created", true);
        }
        catch (Throwable e){
            BaseApplication.e("Could not create notification channel for some reason");
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void requestPostNotificationsTargetingApi32(Context context) {
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel newChannel = createChannel(DMA_API32_CHANNEL_ID, DMA_API32_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        mNotifyManager.createNotificationChannel(newChannel);
        mNotifyManager.deleteNotificationChannel(DMA_API32_CHANNEL_ID);
    }

    /**
     * Builds a channel with lights, vibration, badge and public lock-screen visibility. Callers
     * add sound or change importance afterwards.
     */
    private static NotificationChannel createChannel(String id, String name, int importance) {
        NotificationChannel newChannel = new NotificationChannel(id, name, importance);
        newChannel.enableLights(true);
        newChannel.enableVibration(true);
        // Android reads this as alternating off/on durations in milliseconds, starting with off.
        // Here that is a 100 ms wait, 200 ms buzz, 300 ms wait and so on, totalling 2800 ms.
        newChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        newChannel.setShowBadge(true);
        newChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        return newChannel;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void removeNotificationChannel(Context context) {
        NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyManager.deleteNotificationChannel(RINGER_ALARM_CHANNEL_ID);
        mNotifyManager.deleteNotificationChannel(START_PAGE_FROM_BACKGROUND_CHANNEL_ID);
        mNotifyManager.deleteNotificationChannel(RATE_CHANNEL_ID);
        mNotifyManager.deleteNotificationChannel(INFO_CHANNEL_ID);
        try {
            for (NotificationChannel channel : mNotifyManager.getNotificationChannels()) {
                mNotifyManager.deleteNotificationChannel(channel.getId());
            }
        }
        catch (Exception ignored){

        }
    }

    @TargetApi(31)
    public static void removeOldAlarmsIfAny(Context context, BaseApplication baseApplication) {
        BaseApplication.i("removeOldAlarmsIfAny started");
        Handler handler = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() == null || !Looper.myLooper().equals(Looper.getMainLooper())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    removeOldAramsIfAnyMainThread(context, baseApplication);
                }
            });
        }
        else {
            removeOldAramsIfAnyMainThread(context, baseApplication);
        }
    }

    /**
     * Does a one-time cleanup, then makes sure each of five managers has periodic work. The
     * cleanup is gated by "old_alarms_removed3": it cancels legacy job tags, optionally all
     * WorkManager work, and five named wakeups. Then, per manager, a "new_alarm_created_*" flag
     * makes schedulePeriodic happen once. On later calls the job runs now if isNeedToUpdate finds
     * it overdue. Finally it checks the push subscription.
     */
    private static void removeOldAramsIfAnyMainThread(Context context, BaseApplication baseApplication) {
        try {
            if(baseApplication.getPreferences().getBoolean("old_alarms_removed3", false)) {
                BaseApplication.i("old alarms already removed");
            }
            else {

                WorkManager workManager = WakeUpServiceJob.getWorkManager(baseApplication);
                // Cancels tags "android-job-0" through "android-job-99", one hundred tags in all.
                for(int i=0; i < 100; i++) {
                    workManager.cancelAllWorkByTag("android-job-"+i);
                }

                if(FeatureFlags.CANCEL_ALL_WORK){
                    workManager.cancelAllWork();
                    workManager.pruneWork();
                }


                try {
                    BaseApplication.cancelWakeup(UserDataManager.class.getSimpleName(), context);


                    BaseApplication.cancelWakeup(PhoneNumberDetectionManager.class
                            .getSimpleName(), context);

                    BaseApplication.cancelWakeup(WellknownManager.class.getSimpleName(), context);

                    BaseApplication.cancelWakeup("GCMManager", context);

                    BaseApplication.cancelWakeup(ConfigurationDataManager.class.getSimpleName(), context);

                    // The flag is set only after all cancelWakeup calls succeed, so a failure
                    // repeats the cleanup on the next start.
                    baseApplication.getPreferences().putBoolean("old_alarms_removed3", true);
                } catch (Exception e) {
                    BaseApplication.i(e);
                }
            }
            {
                if(!baseApplication.getPreferences().getBoolean("new_alarm_created_UDM", false)){
                    // The period comes from a server-provided value when stored, otherwise the
                    // manager's default. See getConfiguredUpdatePeriod.
                    WakeUpServiceJob.schedulePeriodic(UserDataManager.class.getSimpleName(), getConfiguredUpdatePeriod(baseApplication,UserDataManager.class.getSimpleName(),  UserDataManager.DEFAULT_UPDATE_PERIOD), new Bundle(), baseApplication);
                    baseApplication.getPreferences().putBoolean("new_alarm_created_UDM", true);
                }
                else if(isNeedToUpdate("UserDataManager_lastUpdate", UserDataManager.getUpdatePeriod(), baseApplication)){
                    WakeUpServiceJob.runNow(UserDataManager.class.getSimpleName(), new Bundle(), baseApplication);
                }
            }

            if(!baseApplication.getPreferences().getBoolean("new_alarm_created_PNDM", false)){
                WakeUpServiceJob.schedulePeriodic(PhoneNumberDetectionManager.class
                        .getSimpleName(), getConfiguredUpdatePeriod(baseApplication, PhoneNumberDetectionManager.class.getSimpleName(), PhoneNumberDetectionManager.DEFAULT_UPDATE_PERIOD), new Bundle(), baseApplication);
                baseApplication.getPreferences().putBoolean("new_alarm_created_PNDM", true);
            }
            else if(isNeedToUpdate("PhoneNumberDetectionManager_lastUpdate", PhoneNumberDetectionManager.getUpdatePeriod(), baseApplication)){
                WakeUpServiceJob.runNow(PhoneNumberDetectionManager.class
                        .getSimpleName(), new Bundle(), baseApplication);
            }

            if(!baseApplication.getPreferences().getBoolean("new_alarm_created_WM", false)){
                WakeUpServiceJob.schedulePeriodic(WellknownManager.class.getSimpleName(), getConfiguredUpdatePeriod(baseApplication, WellknownManager.class.getSimpleName(), WellknownManager.DEFAULT_UPDATE_PERIOD),new Bundle(), baseApplication);
                baseApplication.getPreferences().putBoolean("new_alarm_created_WM", true);
            }
            else if(isNeedToUpdate("WellknownManager_lastUpdate", WellknownManager.getUpdatePeriod(), baseApplication)){
                WakeUpServiceJob.runNow(WellknownManager.class.getSimpleName(), new Bundle(), baseApplication);
            }

            if(baseApplication.getConfiguration().canRegisterPush() && !baseApplication.getPreferences().getBoolean("new_alarm_created_GCM", false)){
            }

            if(!baseApplication.getPreferences().getBoolean("new_alarm_created_CDM", false)){
                WakeUpServiceJob.schedulePeriodic(ConfigurationDataManager.class.getSimpleName(), getConfiguredUpdatePeriod(baseApplication, ConfigurationDataManager.class.getSimpleName(), ConfigurationDataManager.DEFAULT_UPDATE_PERIOD), new Bundle(), baseApplication);
                baseApplication.getPreferences().putBoolean("new_alarm_created_CDM", true);
            }
            else if(isNeedToUpdate("ConfigurationDataManager_lastUpdate", ConfigurationDataManager.getUpdatePeriod(), baseApplication)){
                WakeUpServiceJob.runNow(ConfigurationDataManager.class.getSimpleName(), new Bundle(), baseApplication);
            }

            if(!baseApplication.getPreferences().getBoolean("new_alarm_created_CPM", false)){
                WakeUpServiceJob.schedulePeriodic(CompanyProfileManager.class.getSimpleName(), getConfiguredUpdatePeriod(baseApplication, CompanyProfileManager.class.getSimpleName(), CompanyProfileManager.DEFAULT_UPDATE_PERIOD), new Bundle(), baseApplication);
                baseApplication.getPreferences().putBoolean("new_alarm_created_CPM", true);
            }
            else if(isNeedToUpdate("CompanyProfileManager_lastUpdate", CompanyProfileManager.getUpdatePeriod(), baseApplication)){
                WakeUpServiceJob.runNow(CompanyProfileManager.class.getSimpleName(), new Bundle(), baseApplication);
            }
            // Runs after all scheduling. It is still inside the outer try, so an exception here is
            // only logged.
            FcmHandler.checkPushSubscription(baseApplication);
        } catch (Exception e) {
            BaseApplication.i(e);
        }
    }

    /**
     * Compares elapsed time since the stored timestamp with the period. A missing key reads as 0,
     * so the check is due at once. Example: last run 1,000,000, now 4,600,000 and period 3,600,000
     * give an elapsed time of 3,600,000, which is not below the period, so the result is true.
     */
    private static boolean isNeedToUpdate(String manager, Long period, BaseApplication baseApplication) {
        final String lastUpdate = manager;
        long timeOfLastWotkRun = baseApplication.preferences.getLong(lastUpdate, 0);
        BaseApplication.i(lastUpdate+ "= " + timeOfLastWotkRun + " | need to update period= " + period);
        long now = System.currentTimeMillis();
        return now - timeOfLastWotkRun >= period;
    }

    protected static Long getConfiguredUpdatePeriod(BaseApplication baseApplication, String manager, Long defaultValue) {
        // The key is the prefix plus the simple class name, for example
        // "UPDATE_INTERVAL_FROM_SERVER_UserDataManager". The default applies when no server value
        // has been stored.
        return baseApplication.getPreferences().getLong("UPDATE_INTERVAL_FROM_SERVER_" + manager, defaultValue);
    }

    public static void destroyAll(Context context) {
        getManager(context).destroyAll();
    }

    /**
     * Returns null when the controller is stopped or when anything throws, including the
     * IllegalStateException for an undefined application class. Callers must handle null.
     */
    public static BaseApplication getApplicationInstance(Context context) {
        try {
            if (DMAController.getStoppedState(context)) {
                return null;
            }
            return getManager(context).getApplicationInstance();
        }
        catch (Throwable e){
            return null;
        }
    }

    public static boolean wereNotificationChannelsCreated(Context context) {
        final PreferencesHolder preferencesHolder = new PreferencesHolder(context);
        final String key = "were_notification_channels_created";

        final boolean wereNotificationChannelsCreated = preferencesHolder.getBoolean(key, false);
        return wereNotificationChannelsCreated;
    }

    /**
     * Owns the refs for one application context. refs maps a class name to its ref, and registered
     * lists refs in construction order for destroyAll.
     */
    public static class Manager {
        /**
         * ConcurrentHashMap allows the lock-free putIfAbsent in get. Keys are fully qualified
         * class names.
         */
        private final ConcurrentHashMap<String, InjectingRef> refs = new ConcurrentHashMap<>();
        /**
         * Also holds refs that lost the putIfAbsent race in get. Those never get an instance, so
         * destroyAll skips them.
         */
        private final CopyOnWriteArrayList<InjectingRef> registered = new CopyOnWriteArrayList<>();
        private final Context context;
        private Class<? extends BaseApplication> applicationClass;
        private BaseApplication applicationInstance;
        /**
         * True only while destroyAll runs.
         */
        private volatile boolean whileDestroy;
        private TokenVerification tokenVerification;

        Manager(final Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        public <C> C get(final Class<C> cls) {
            final boolean isApplication = BaseApplication.class.isAssignableFrom(cls);
            if(!isApplication)
                InjectingRef.getApplicationInstance(context);

            InjectingRef injectingRef = refs.get(cls.getName());
            if (injectingRef == null) {
                if (Subsystem.class.isAssignableFrom(cls)) {
                    injectingRef = new SubsystemRef(this, cls);
                } else if (isApplication) {
                    injectingRef = new ApplicationRef(this, cls);
                } else {
                    injectingRef = new ComponentRef(this, cls);
                }
                // If another thread stored a ref first, that ref is used so both callers share one
                // instance.
                final InjectingRef i = refs.putIfAbsent(cls.getName(), injectingRef);
                if (i != null) {
                    injectingRef = i;
                }
            }
            return (C) injectingRef.get(context);
        }

        /**
         * Destroys instances newest first, so anything created later is destroyed before what it
         * was created after. Each ref's instance is nulled before destroy so concurrent get calls
         * do not return a dying object.
         */
        public void destroyAll() {
            whileDestroy = true;
            for (int i = registered.size() - 1; i >= 0; --i) {
                final InjectingRef ref = registered.get(i);
                final Injectable injectable = ref.instance;
                if (injectable != null) {
                    ref.instance = null;
                    ref.destroy(injectable);

                    String name = injectable.getClass().getSimpleName();
                    BaseApplication.i(name + " destroyed");
                    if (BaseApplication.IS_TEST) {
                        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("sample.example.debug.events").putExtra("event",REF_DESTROYED).putExtra("name", name));
                    }
                }
            }
            applicationInstance = null;
            refs.clear();
            registered.clear();
            whileDestroy = false;
            // Removing the Manager means the next getManager builds a fresh one with no
            // application class, so defineApplication must be called again.
            synchronized (map) {
                map.remove(context);
            }
        }

        public TokenVerification getTokenVerification() {
            return tokenVerification;
        }

        @NonNull
        public BaseApplication getApplicationInstance() {

            if (applicationInstance != null) {
                return applicationInstance;
            }

            if (applicationClass == null) {
                throw new IllegalStateException("Application class not defined");
            }

            try {
                InjectingRef.getManager(context).get(applicationClass);
            } catch (RuntimeException ex) {
                // The error is logged with the class name and rethrown. The static
                // getApplicationInstance turns it into a null result.
                Log.e(BaseApplication.TAG, "Failed to create application: " + applicationClass.getSimpleName(), ex);
                throw ex;
            }

            return applicationInstance;
        }

        @SuppressWarnings("checkstyle:HiddenField")
        void checkApplicationInstance(final BaseApplication applicationInstance) {
            if (this.applicationInstance != null) {
                throw new IllegalStateException();
            }
            this.applicationInstance = applicationInstance;
        }

        /**
         * Eagerly creates each listed class in array order through get.
         */
        public void get(final Class[] clazz) {
            for (final Class c: clazz) {
                get(c);
            }
        }
    }

    /**
     * Builds the application object and runs its lifecycle steps in a fixed order. destroy is
     * routed through destroyApplication's checks.
     */
    static class ApplicationRef<T extends BaseApplication> extends ComponentRef<T> {
        private final Manager manager;

        public ApplicationRef(Manager manager, Class<T> aClass) {
            super(manager, aClass);
            this.manager = manager;
        }

        @Override
        protected T init(Context context) {
            return createApplication(context);
        }

        protected T createApplication(Context context) {
            // super.init stores the instance before the lifecycle calls below. A nested get for
            // the application during createSubsystems therefore returns this object instead of
            // creating another.
            final T application = super.init(context);
            if (FeatureFlags.HANDLE_UNCAUGHT_EXCEPTIONS) {
                // With the feature flag on, the application becomes the process-wide handler for
                // uncaught exceptions.
                Thread.setDefaultUncaughtExceptionHandler(application);
            }
            application.preConfigure();
            application.createSubsystems();
            application.configure();
            application.postConfigure();
            return application;
        }

        @Override
        protected void destroy(T instance) {
            destroyApplication(instance);
        }

        protected void destroyApplication(T instance) {
            // Only the instance the Manager currently knows may be destroyed. Anything else
            // throws.
            if (manager.applicationInstance != instance) {
                throw new IllegalStateException();
            }
            manager.applicationInstance = null;
            // Restores the default log tag before the base class clears the ref's instance.
            BaseApplication.TAG = "DMA:";
            super.destroy(instance);
        }
    }

    /**
     * After creating a subsystem, it registers the subsystem with the application held in the
     * subsystem's application field.
     */
    static class SubsystemRef<T extends Subsystem> extends ComponentRef<T> {

        public SubsystemRef(Manager manager, Class<T> aClass) {
            super(manager, aClass);
        }

        @Override
        protected T init(Context context) {
            return createSubsystem(context);
        }

        protected T createSubsystem(Context context) {
            final T subsystem = super.init(context);
            final BaseApplication application = subsystem.application;
            application.addSubsystem(subsystem);
            return subsystem;
        }
    }

    /**
     * Creates components by reflection through a one-argument constructor that is passed the
     * application context. A non-public constructor is bypassed through a static getInstance with
     * the same parameter when one exists. Otherwise the constructor is still tried after logging.
     */
    static class ComponentRef<T extends Injectable> extends InjectingRef<T> {
        private final Class<T> componentClass;
        public static final byte[] ENCODED_DATA = { 14, -88, 5, -40, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4 };
        public static final int ENCODED_KEY = 156;

        public ComponentRef(Manager manager, Class<T> componentClass) {
            super(manager);
            this.componentClass = componentClass;
        }

        @Override
        protected T create(Context context) {
            try {
                // The parameter type is resolved by name at run time through decodeString, with
                // the same arguments at each call site in this class.
                final Constructor<T> constructor = componentClass.getDeclaredConstructor(Class.forName(decodeString((byte) 0, (byte) (byte) (0 - 1), (byte) (byte) ((byte) (0 - 1) + 1))));
                if (!Modifier.isPublic(constructor.getModifiers())) {
                    final boolean hasGetInstance = hasGetInstanceMethod();
                    if (hasGetInstance) {
                        final Method getInstance = componentClass.getDeclaredMethod("getInstance", Class.forName(decodeString((byte) 0, (byte) (byte) (0 - 1), (byte) (byte) ((byte) (0 - 1) + 1))));
                        return (T) getInstance.invoke(componentClass, context);
                    } else {
                        Log.e(BaseApplication.TAG, "Non-public " + componentClass.getName());
                    }
                }
                return constructor.newInstance(context);
            } catch (Exception ex) {
                Log.e(BaseApplication.TAG, "Failed to create " + componentClass.getName(), ex);
                return null;
            }
        }

        /**
         * Only checks that a getInstance with the context parameter is declared. It does not check
         * that it is static or public.
         */
        private boolean hasGetInstanceMethod() throws ClassNotFoundException {
            try {
                componentClass.getDeclaredMethod("getInstance", Class.forName(decodeString((byte) 0, (byte) (byte) (0 - 1), (byte) (byte) ((byte) (0 - 1) + 1))));
                return true;
            } catch (NoSuchMethodException e) {
                return false;
            }
        }

        // Decodes an obfuscated string from ENCODED_DATA
        private static String decodeString(int valueSeed, byte indexSeed, byte lengthSeed) {
            // Each output byte equals the previous one plus the next table entry minus 8. The
            // first byte and the length come from the seeds, and the index starts just past the
            // seeded position.
            int value = 97 - (valueSeed * 4);
            int length = 23 - (lengthSeed * 2);
            int index = indexSeed + 4;
            byte[] data = ENCODED_DATA;
            byte[] decoded = new byte[length];
            int last = length - 1;
            int position = 0;
            if (data == null) {
                value = last + index - 8;
            }
            while (true) {
                index++;
                decoded[position] = (byte) value;
                if (position == last) {
                    return new String(decoded, 0);
                }
                position++;
                value = value + data[index] - 8;
            }
        }
    }

    /**
     * Every ref registers itself on construction, so destroyAll sees it even if Manager.get ends
     * up using a different ref.
     */
    protected InjectingRef(Manager manager) {
        this.manager = manager;
        manager.registered.add(this);
    }

    public static Manager getManager(Context context) {
        // Normalizes to the application context so activities, services and the application share
        // one Manager.
        synchronized (map) {
            context = context.getApplicationContext();
            Manager manager = map.get(context);
            if (manager == null) {
                manager = new Manager(context);
                map.put(context, manager);
            }
            return manager;
        }
    }

    /**
     * Double-checked locking: a fast unlocked volatile read, then a re-check under this ref's
     * lock, so init runs at most once at a time per ref. The lock is reentrant, and init stores
     * the instance early, so a nested get on the same thread returns the stored instance.
     */
    public final T get(final Context context) {
        T injectable = instance;
        if (injectable == null) {
            synchronized (this) {
                injectable = instance;
                if (injectable == null) {
                    injectable = init(context);
                }
            }
        }
        return injectable;
    }

    @SuppressWarnings("unused")
    protected void destroy(T instance) {
        this.instance = null;
    }

    protected T init(Context context) {
        // Components always receive the application context, never the caller's context. The
        // instance is stored before the log and the test broadcast.
        final T injectable = create(context.getApplicationContext());
        this.instance = injectable;
        BaseApplication.i("@Injector " + injectable.getName() + " created");
        if (BaseApplication.IS_TEST) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("sample.example.debug.events").putExtra("event",REF_CREATED).putExtra("name", injectable.getName()));
        }
        return injectable;
    }

    /**
     * Builds a new instance. ComponentRef returns null on failure.
     */
    protected abstract T create(Context context);

    // Decodes an obfuscated string from ENCODED_DATA
    private static String decodeString(int lengthSeed, int indexSeed, short valueSeed) {
        // Each next byte equals the previous value minus the next table entry minus 8. The first
        // byte, start index and length come from the three seeds.
        byte[] data = ENCODED_DATA;
        int length = 23 - (lengthSeed * 5);
        int index = 25 - (indexSeed * 22);
        int value = 103 - (valueSeed * 6);
        byte[] decoded = new byte[length];
        int position = 0;
        if (data == null) {
            value = length + -value - 8;
        }
        while (true) {
            index++;
            decoded[position] = (byte) value;
            if (++position == length) {
                return new String(decoded, 0);
            }
            value = value + -data[index] - 8;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The generic cast is erased, so any Throwable, checked or not, escapes without a throws
        // clause. Callers write "throw sneakyThrow(e)" so the compiler sees the branch end, though
        // this method never returns normally.
        throw (E) thrown;
    }
}

/*
 * Runs a started, foreground Android service that keeps an XMPP session open on a background
 * thread, so CNR messages can arrive while the app is in the background. start() launches it with
 * credentials. onCreate() posts the ongoing notification, registers CNRSender and builds a
 * HandlerThread. onStartCommand() posts one message whose handler connects, logs in and then loops
 * every 10 seconds, pinging the server at the keep-alive interval and reconnecting on failure.
 * When the XMPP listener reports a CNR, it broadcasts within the package to CNRSender, which
 * forwards the task type to AxNotification, and onDestroy() sets a volatile flag that ends the
 * loop. attachBaseContext() also decodes names with decodeString and makes reflective calls
 * through ReflectionRegistry.
 */
package com.cydalor.axmobility.android.cnr;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cydalor.axmobility.android.AxMobility;
import com.cydalor.axmobility.android.settings.Notification;
import com.cydalor.axmobility.android.taskmanager.TaskType;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.UserCredentials;

import java.lang.reflect.Method;

import org.jivesoftware.smack.SmackException;

import guard.CipherState;
import guard.ReflectionRegistry;

/**
 * Keeps the service alive, in background, to receive CNR messages
 */
/** @hide */
public class XMPPNotificationService extends Service {
    /**
     * Handler bound to the HandlerThread looper created in onCreate; all XMPP work runs in its
     * handleMessage, off the main thread.
     */
    private ServiceHandler serviceHandler;
    /**
     * Kept so onDestroy can quit the handler thread's message queue.
     */
    private Looper looper;

    /**
     * Set from the start intent in onStartCommand and read by the handler thread for login and
     * keep-alive timing; stays null when no intent carried it.
     */
    private UserCredentials credentials = null;
    private TaskType taskType;
    private CNRSender cnrSender;
    /**
     * Static, so it holds for every instance in the same process: once the first onStartCommand
     * sets it, later start commands do not post a second loop message.
     */
    private static boolean isRunning = false;
    /**
     * Written on the main thread in onDestroy and read by the handler thread in each loop
     * iteration; volatile makes the write visible there without locking.
     */
    private volatile boolean stopRequested = false;

    /**
     * Handler is necessary to start listen to messages with delivery thread ...
     */
    final class ServiceHandler extends Handler {
        /**
         * Created on the handler thread inside handleMessage and used only there and in
         * manualReconnection, which run on the same thread.
         */
        private XMPP xmpp;

        ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // A fresh loop flag for each message, so each posted message runs its own connect,
            // loop and disconnect cycle until told to stop.
            ServiceLoop serviceLoop = new ServiceLoop();
            int counter = 0;
            try {
                // The callback fires from XMPP code and does not handle the CNR itself; it sends a
                // broadcast limited to this package, which CNRSender, registered in onCreate,
                // handles on the main thread.
                XMPPListener xmppListener = new XMPPListener() {
                    @Override
                    public void onCNRReceived() {
                        Intent intent = new Intent();
                        // taskType comes from the start intent and is read back by
                        // CNRSender.onReceive.
                        intent.putExtra("task-type", taskType);
                        intent.setAction(CNRSender.CNR_SENDER_INTENT);
                        intent.setPackage(getPackageName());
                        sendBroadcast(intent);
                    }
                };
                xmpp = XMPP.getInstance(credentials, xmppListener);
            } catch (Exception e) {
                Log.e("com.cydalor.axmobility", "XMMPP:handleMessage", e);
            }
            // Connect runs before login; both run in this order before the ping below can report a
            // live session.
            xmpp.connect();
            xmpp.login();
            // The loop body runs at least once, and stop is checked only after the sleep, so a
            // stop request can take about 10 seconds plus any ping or reconnection time to take
            // effect.
            do {
                // counter counts 10-second iterations since the last ping, and getKeepAlive is
                // compared with counter times 10000, so it is in milliseconds. With a keep-alive
                // of 60000 the ping runs on the sixth iteration, about a minute after the last,
                // and counter goes back to 0.
                counter++;
                // each iteration sleeps for 10000 milliseconds
                if (counter * 10000 >= credentials.getKeepAlive()) {
                    try {
                        // A false result and a thrown NotConnectedException or
                        // InterruptedException are handled the same way: a full disconnect,
                        // connect and login.
                        boolean isOk = xmpp.getPingManager().pingMyServer();
                        if (!isOk) {
                            Log.d("com.cydalor.axmobility", "Ping failed");
                            manualReconnection();
                        }
                    } catch (SmackException.NotConnectedException | InterruptedException e) {
                        Log.e("com.cydalor.axmobility", "Ping failed", e);
                        manualReconnection();
                    }
                    counter = 0;
                }
                try {
                    // The sleep follows any ping, so the ping cadence is the keep-alive value
                    // rounded up to the next multiple of 10 seconds; for example, 25000 gives a
                    // ping every 30 seconds.
                    Thread.sleep(10000);
                } catch (InterruptedException interruptedException) {
                    // An interrupt only cuts this sleep short; the loop goes on to the stop check
                    // below.
                    Log.e("com.cydalor.axmobility", "Infinite loop error", interruptedException);
                }
                // arg1 of this start message is the startId, and -1 is the value onDestroy puts in
                // its own message; the flag set by onDestroy is what ends a running loop, since
                // the -1 message waits in the queue behind this one.
                if (msg.arg1 == -1 || stopRequested) {
                    serviceLoop.Break();
                }
            } while (serviceLoop.Continue());
            // After the loop the session is closed, and stopSelf(startId) stops the service only
            // if no later start command has arrived since this id.
            xmpp.disconnect();
            XMPPNotificationService.this.stopSelf(msg.arg1);
        }

        /** Manually reconnect and login if there is connection lost */
        private void manualReconnection() {
            // Tears down the current connection before opening a new one and logging in again;
            // this runs on the handler thread, so the loop waits until it returns.
            xmpp.disconnect();
            xmpp.connect();
            xmpp.login();
        }
    }

    @Override
    public void onCreate() {
        Log.d("com.cydalor.axmobility", "onCreate");
        // Runs first, so the service is in the foreground before the receiver and worker thread
        // are set up.
        this.startForeground();
        cnrSender = new CNRSender();
        IntentFilter filter = new IntentFilter(CNRSender.CNR_SENDER_INTENT);
        // From Android 13 (TIRAMISU) a runtime-registered receiver must declare whether it is
        // exported; RECEIVER_NOT_EXPORTED accepts only broadcasts from this app, which matches the
        // package-scoped intent sent by onCNRReceived.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(cnrSender, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(cnrSender, filter);
        }
        // Start up the thread running the service. Note that we create a
        // separate thread because the service normally runs in the process's
        // main thread, which we don't want to block.
        HandlerThread thread = new HandlerThread("", 5);
        // The thread was given priority 5 on the android.os.Process scale, where larger numbers
        // mean lower priority than the default 0.
        thread.start();

        // Get the HandlerThread's Looper and use it for our Handler
        looper = thread.getLooper();
        // getLooper waits until the started thread has prepared its looper, which is why start()
        // comes before it.
        serviceHandler = new ServiceHandler(looper);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // We don't provide binding, so return null.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("com.cydalor.axmobility", "onStartCommand");
        // If the service is already running, ignoring the re-initialization
        if (isRunning) {
            Log.d("com.cydalor.axmobility", "Service is already running");
        } else {
            // Under START_STICKY the system may restart the service with a null intent; then
            // credentials and taskType keep whatever values this instance already holds.
            if (intent != null) {
                // getSerializableExtra returns null when the extra is missing; the error is only
                // logged and startup continues.
                credentials = (UserCredentials) intent.getSerializableExtra("credentials");
                if (credentials == null)
                    Log.e("com.cydalor.axmobility", "Unable to retrieve user credentials to start the service");
                this.taskType = (TaskType) intent.getSerializableExtra("task-type");
            }

            Log.d("com.cydalor.axmobility", "starting service");

            // The message carries the startId in arg1 so handleMessage can later pass it to
            // stopSelf.
            Message msg = serviceHandler.obtainMessage();
            msg.arg1 = startId;
            serviceHandler.sendMessage(msg);
            // Set after the message is queued; onStartCommand runs on the main thread, so a second
            // start command cannot run in between.
            isRunning = true;
        }
        // We want this service to continue running until it is explicitly
        // stopped, so return sticky.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("com.cydalor.axmobility", "onDestroy");
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = -1;
        serviceHandler.sendMessage(msg);
        // The handler thread is busy in the loop, which reads this flag; quit drops the queued
        // message, so no new connection is opened after the loop ends.
        stopRequested = true;
        // quit returns at once and does not wait for the loop; the handler thread ends after
        // handleMessage returns.
        looper.quit();
    }

    /**
     * A mutable stop flag held by handleMessage: Break sets it and Continue is the do-while
     * condition, so a broken loop never resumes. The constructor is private, but the enclosing
     * class can still call it.
     */
    static class ServiceLoop {
        private boolean breakLoop = false;

        private ServiceLoop() {}

        boolean Continue() {
            return !breakLoop;
        }

        void Break() {
            breakLoop = true;
        }
    }

    /**
     * Three static values used by decodeString, where each is xored with the same 64-bit mask
     * before being mixed into every output character.
     */
    private static long keyPart1;
    private static int keyPart2;
    private static char keyPart3;

    /**
     * Called from the static initializer, so the values are set before any method of the class
     * runs.
     */
    static void initKeyParts() {
        keyPart1 = 1273324453239698726L;
        keyPart2 = -1280628029;
        keyPart3 = '\ub526';
    }

    static {
        initKeyParts();
    }

    /**
     * Shows a status notification on the Android status bar in background
     */
    private void startForeground() {
        // Notification settings come from AxMobility; their name labels the channel and their icon
        // becomes the small icon.
        Notification notification = AxMobility.getNotification();
        NotificationManagerCompat compat = NotificationManagerCompat.from(this);
        // Notification channels exist only from Android 8 (O); older versions use the builder's
        // priority instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("__axm_xmpp_service_channelID__", notification.getName(), NotificationManager.IMPORTANCE_DEFAULT);
            // The importance given to the constructor is replaced here before the channel is
            // created, so the channel is registered with IMPORTANCE_NONE; if the channel id
            // already exists, createNotificationChannel keeps its current importance.
            channel.setImportance(NotificationManager.IMPORTANCE_NONE);
            channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            compat.createNotificationChannel(channel);
        }
        // The builder names the channel by the same id string, which on O and later must match the
        // channel created above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "__axm_xmpp_service_channelID__")
                .setOngoing(true)
                .setSmallIcon(notification.getIcon())
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE);
        // Uses a fixed non-zero id, since startForeground rejects id 0, and each onCreate replaces
        // the same notification.
        startForeground(1337, builder.build());
    }

    /**
     * Starts the foreground service
     *
     * @param context     the application context which starts the service
     * @param tag         the identity tag
     * @param credentials the user credentials
     */
    public static void start(Context context, String tag, UserCredentials credentials) {
        // The intent targets this class directly; onStartCommand reads "credentials" and
        // "task-type" back with getSerializableExtra.
        Intent intent = new Intent(context, XMPPNotificationService.class);
        intent.putExtra("tag", tag);
        intent.putExtra("credentials", credentials);
        intent.putExtra("task-type", AxMobility.getTaskType());
        // startService leads to onStartCommand; if the service is already running, the new
        // credentials are ignored there.
        context.startService(intent);
    }

    /**
     * Checks if the XMPP service is running or not
     *
     * @return true if the service is running, otherwise false
     */
    public static boolean isRunning() {
        // Reports only the static flag set in onStartCommand, not whether the XMPP session is
        // connected.
        return isRunning;
    }

    /**
     * Caught on CNR messages
     */
    public static class CNRSender extends BroadcastReceiver {
        /**
         * Action string shared by the broadcast in onCNRReceived and the IntentFilter in onCreate;
         * the receiver fires only while both use it.
         */
        static final String CNR_SENDER_INTENT = "com.cydalor.axmobility.android.CNR_SENDER";

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs on the main thread; the task type is the one the service was started with,
            // carried in the broadcast extra.
            AxNotification.handleCnrMessage(context, (TaskType) intent.getSerializableExtra("task-type"));
        }
    }

    /**
     * Decodes an obfuscated string and stores it in result[0]
     */
    private static void decodeString(char[] key, int shift, char[] encoded, char seed, char[] table, Object[] result) {
        try {
            // state is passed to each reflective helper below, and its index and carry fields are
            // read here after the helpers run.
            CipherState state = new CipherState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The working copies are changed below, so the caller's key and table arrays stay as
            // they were.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // Before the loop, the seed is folded into the first key char and the shift is added
            // to the third table char.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One output char is made for each encoded char, so decoded has the same length as
            // encoded.
            while (state.index < length) {
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once, by loading a class through
                    // ReflectionRegistry.loadClass with values computed from platform calls, and
                    // stored in methodCache under a fixed key; later iterations and calls reuse
                    // the cached Method.
                    Object method = ReflectionRegistry.methodCache.get(-754731153);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionRegistry.loadClass((char) (1
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                8475 - View.MeasureSpec.getSize(0), android.os.Process.getGidForName("") + 37))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(-754731153, method);
                    }
                    // The helper's Integer result chooses which table char is read below.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause brings up the helper's own
                    // exception, and other throwables pass through unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    // A second helper, stored under its own methodCache key, gives the key
                    // position that this iteration rewrites.
                    Object method = ReflectionRegistry.methodCache.get(1690114356);
                    if (method == null) {
                        char classSeed = (char) (TextUtils.indexOf("", '0') + 1);
                        int classShift = View.MeasureSpec.getMode(0) + 1528;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionRegistry.loadClass(classSeed, classShift,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 14))
                                .getMethod("", Object.class);
                        ReflectionRegistry.methodCache.put(1690114356, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key chars are read in a cycle of four by the output index; for example, index 5
                // reads keyCopy[1].
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    // This helper returns nothing and is called for its effect on state, whose
                    // carry field is stored into the key below.
                    Object method = ReflectionRegistry.methodCache.get(258473964);
                    if (method == null) {
                        char classSeed = (char) View.MeasureSpec.getMode(0);
                        int classShift = 6848 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionRegistry.loadClass(classSeed, classShift,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 15))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionRegistry.methodCache.put(258473964, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                char tableCharAtIndex = tableCopy[tableIndex];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableCharAtIndex;
                    args[0] = scaledKeyAtIndex;
                    // This helper combines the scaled key char and the table char into a new char.
                    Object method = ReflectionRegistry.methodCache.get(-1429800616);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                >> 16), TextUtils.indexOf("", "", 0) + 8757,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 10))
                                .getMethod("", int.class, int.class);
                        ReflectionRegistry.methodCache.put(-1429800616, method);
                    }
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Both working arrays are updated in place, so each output char depends on every
                // earlier step.
                tableCopy[keyIndex] = mixedChar;
                keyCopy[keyIndex] = (char) state.carry;
                int outputIndex = state.index;
                char encodedChar = encoded[state.index];
                // The output char is the updated key char xored with the encoded char and with the
                // three static key parts, each unmasked with the same 64-bit constant; the wide
                // result is cut down to a char.
                decoded[outputIndex] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyPart1 ^ 0x11abc1d8072bb526L)
                        ^ (int) (keyPart2 ^ 0x11abc1d8072bb526L)
                        ^ (char) (int) (keyPart3 ^ 0x11abc1d8072bb526L));
                state.index++;
            }
            // The result is handed back through result[0] rather than as a return value.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown as it is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached before anything below uses it.
            super.attachBaseContext(context);
            char[] classKey = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int classShift = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char[] classData = {};
            char classSeed = (char) (19874 - KeyEvent.getDeadChar(0, 0));
            char[] classTable = {};
            Object[] className = new Object[1];
            // decodeString yields a class name that Class.forName loads; a second call yields the
            // name of a static no-argument method on that class.
            decodeString(classKey, classShift, classData, classSeed, classTable, className);
            Class<?> checkClass = Class.forName((String) className[0]);
            char[] methodKey = {};
            int methodShift = View.resolveSizeAndState(0, 0, 0) - 1335501199;
            char[] methodData = {};
            char methodSeed = (char) (Color.blue(0) + 46659);
            char[] methodTable = {};
            Object[] methodName = new Object[1];
            decodeString(methodKey, methodShift, methodData, methodSeed, methodTable, methodName);
            // Only the last five decimal digits of the Integer result are kept; for example,
            // 1234599500 gives 99500, which is inside the checked range and skips the calls below.
            // A negative result stays negative under %, so it falls outside the range.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            // values outside 99000..99999 are passed on to the protection runtime
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // A null context leaves applicationContext null, and then the calls below are
                // skipped.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        // A static method named RequestMethod with no parameters, found through
                        // ReflectionRegistry and cached, supplies the instance used below.
                        Object method = ReflectionRegistry.methodCache.get(1635940323);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (TextUtils.getOffsetBefore("",
                                    0) + 24951), 10890 - Color.alpha(0),
                                    21 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("RequestMethod", null);
                            ReflectionRegistry.methodCache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char[] firstKey = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int firstShift = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    char[] firstData = {};
                    char firstSeed = (char) TextUtils.getOffsetBefore("", 0);
                    char[] firstTable = {};
                    Object[] firstResult = new Object[1];
                    // Five strings are decoded in turn, each with its own parameters, and passed
                    // in this order as the five String arguments below.
                    decodeString(firstKey, firstShift, firstData, firstSeed, firstTable, firstResult);
                    String firstText = (String) firstResult[0];
                    char[] secondKey = {};
                    float secondComplexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int secondShift = secondComplexToFraction > 0.0F ? 1 : secondComplexToFraction == 0.0F ? 0 : -1;
                    char[] secondData = {};
                    char secondSeed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char[] secondTable = {};
                    Object[] secondResult = new Object[1];
                    decodeString(secondKey, secondShift, secondData, secondSeed, secondTable, secondResult);
                    String secondText = (String) secondResult[0];
                    char[] thirdKey = {};
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int thirdShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                    char[] thirdData = {};
                    char thirdSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    char[] thirdTable = {};
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdKey, thirdShift, thirdData, thirdSeed, thirdTable, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    char[] fourthKey = {};
                    int fourthShift = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    char[] fourthData = {};
                    char fourthSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    char[] fourthTable = {};
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthKey, fourthShift, fourthData, fourthSeed, fourthTable, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    char[] fifthKey = {};
                    int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                    char[] fifthData = {};
                    char fifthSeed = (char) (23676 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    char[] fifthTable = {};
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthKey, packedPositionType, fifthData, fifthSeed, fifthTable, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthText;
                        args[5] = true;
                        args[4] = fourthText;
                        args[3] = thirdText;
                        args[2] = secondText;
                        args[1] = firstText;
                        args[0] = applicationContext;
                        // Calls an instance method named RequestMethod on that instance with the
                        // application context, the five decoded strings, true and a fixed int,
                        // matching the parameter types given to getMethod.
                        Object method = ReflectionRegistry.methodCache.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                    >> 16), 10844 - Color.alpha(0), 46 - Color.blue(0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionRegistry.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any failure here, including ClassNotFoundException or a helper's exception, escapes
            // as it was thrown, so attaching the service fails.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These three overrides only delegate to the superclass.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /** Rethrows any throwable without declaring it */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable is thrown without a throws
        // clause; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}

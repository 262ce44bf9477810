/*
 * Receives Firebase Cloud Messaging callbacks and passes each incoming message and each refreshed
 * registration token to AxNotification using the application context. requestToken creates a
 * separately named FirebaseApp the first time it is needed, then fetches a token asynchronously
 * and forwards it to the same AxNotification.updateToken path that onNewToken uses. When the
 * service context is attached, the code decodes a class name and a method name from the static
 * char table, then calls that method. If the last five digits of the result fall outside 99000 to
 * 99999, it decodes five more strings and passes them, with the application context, to a
 * RequestMethod that is loaded reflectively. decode reads encodedChars and decodeSeed, and
 * resolves its helper methods through ReflectionCache, where each one is cached under an integer
 * key.
 */
package com.cydalor.axmobility.android.cnr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.utils.Cypher;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.ReflectionCache;

public class PushNotificationService extends FirebaseMessagingService {
    /**
     * decode reads its source characters from this table, a slice of offset plus length at a time,
     * so every offset and length a caller passes must stay inside its bounds.
     */
    private static char[] encodedChars = {};
    /**
     * decode passes this seed unchanged to its per-character transform, so changing it changes
     * every string that decode produces.
     */
    private static long decodeSeed = 3630315093802188071L;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The application context is handed over rather than the service itself, because the
        // application context outlives the service instance.
        AxNotification.handleMessage(getApplicationContext(), remoteMessage);
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // The token is logged in full at debug level and then stored through the same updateToken
        // call that the requestToken listener uses.
        Log.d("com.cydalor.axmobility", "Received new token:" + s);
        AxNotification.updateToken(getApplicationContext(), s);
    }

    /**
     * Looks up or creates the named app, then asks its FirebaseMessaging for the current token.
     * The method returns before the token arrives, and the token reaches
     * AxNotification.updateToken only from the completion listener.
     */
    public static void requestToken(Context context) {
        FirebaseApp firebaseApp;
        try {
            // FirebaseApp.getInstance throws IllegalStateException when no app with this name has
            // been initialized, and the catch below treats that exception as the cue to create
            // one.
            firebaseApp = FirebaseApp.getInstance("AxMobility");
        } catch (IllegalStateException e) {
            Log.d("com.cydalor.axmobility", "AxMobility Firebase app was not initialized: " + e.getLocalizedMessage());
            // Each option is trimmed of surrounding whitespace. The app is registered under the
            // same name that getInstance uses, so the lookup right after this call finds it.
            FirebaseApp.initializeApp(
                    context,
                    new FirebaseOptions.Builder()
                            .setProjectId(Cypher.decrypt("").trim())
                            .setApplicationId(Cypher.decrypt("").trim())
                            .setApiKey(Cypher.decrypt("").trim())
                            .setGcmSenderId(Cypher.decrypt("").trim()).build(),
                    "AxMobility");
            firebaseApp = FirebaseApp.getInstance("AxMobility");
            Log.d("com.cydalor.axmobility", "AxMobility Firebase app initialized");
        }

        // The messaging component comes from this named app rather than from the default app, so
        // the token belongs to the project configured above.
        FirebaseMessaging firebaseMessaging = firebaseApp.get(FirebaseMessaging.class);
        firebaseMessaging.getToken().addOnCompleteListener(task -> {
            // A failed task is only logged: nothing is forwarded and no retry is made here.
            if (!task.isSuccessful()) {
                Log.d("com.cydalor.axmobility", "Unable to retrieve FCM token");
            } else {
                // getResult can still throw inside a successful listener, so it is caught and
                // logged, and the exception does not escape the callback.
                try {
                    String token = task.getResult();
                    AxNotification.updateToken(context, token);
                } catch (Exception e) {
                    Log.e("com.cydalor.axmobility", "getToken", e);
                }
            }
        });

    }

    // Decodes `length` chars of encodedChars starting at `offset` and stores the resulting String in out[0].
    private static void decode(int offset, char key, int length, Object[] out) {
        // Works in two passes. The first pass maps each source character through a cached
        // one-argument static method, combines the result with the index, decodeSeed and key
        // through a four-argument method, and stores the long. The second pass narrows the longs
        // to chars. Both loops read their counter from state.index, and that counter is advanced
        // only by the reflected two-argument call, so the loops end only if that call moves the
        // index forward.
        try {
            IndexHolder state = new IndexHolder();
            long[] values = new long[length];
            state.index = 0;
            while (state.index < length) {
                // The slot is captured before any reflected call runs, so the result lands in this
                // iteration's position even if a later call changes state.index.
                int position = state.index;
                char encoded = encodedChars[offset + state.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // On a cache miss, the class is resolved through ReflectionCache.loadClass
                    // from three computed ints, and the method found is stored under the same key,
                    // so later lookups with that key skip loading.
                    Object method = ReflectionCache.methods.get(-765949735);
                    if (method == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int classOffset = 1528 - TextUtils.getCapsMode("", 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14)).getMethod("", int.class);
                        ReflectionCache.methods.put(-765949735, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The index is widened to long. The args array is filled from the end, but its
                // positions still match the parameter order long, long, long, int.
                long step = state.index;
                long seed = PushNotificationService.decodeSeed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = step;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(-367153876);
                    if (method == null) {
                        char classKey = (char) (28309 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                5610
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                TextUtils.lastIndexOf("", '0', 0) + 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-367153876, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each transformed value is kept as a long until the second pass narrows it to a
                // char.
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-125461971);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0')
                                + 1), -16770352 - Color.rgb(0, 0, 0), 27 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                // The double cast keeps only the low 16 bits of each long; for example, 0x10041
                // becomes 0x41, the character A.
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This uses the same cache key as the advance step in the first loop, so the
                    // method that loop resolved is normally reused and this loading expression is
                    // skipped.
                    Object method = ReflectionCache.methods.get(-125461971);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                Gravity.getAbsoluteGravity(0, 0) + 6864, android.os.Process.getGidForName("") + 28))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method returns void, so the result goes back through out[0]. Callers read that
            // slot right after the call.
            out[0] = new String(chars);
        } catch (Throwable throwable) {
            // Any failure, checked or unchecked, leaves through sneakyThrow without being wrapped,
            // and out[0] is left unset.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the service keeps a working context even if
            // the steps below throw.
            super.attachBaseContext(context);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int classNameOffset = 1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char classNameKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int classNameLength = TextUtils.indexOf("", '0', 0, 0) + 19;
            Object[] classNameOut = new Object[1];
            decode(classNameOffset, classNameKey, classNameLength, classNameOut);
            // The decoded name is loaded with Class.forName. If loading fails, the exception
            // propagates through sneakyThrow and attachBaseContext aborts.
            Class<?> checkClass = Class.forName((String) classNameOut[0]);
            int methodNameOffset = 17 - (byte) KeyEvent.getModifierMetaStateMask();
            char methodNameKey = (char) (24797 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int methodNameLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
            Object[] methodNameOut = new Object[1];
            decode(methodNameOffset, methodNameKey, methodNameLength, methodNameOut);
            // The decoded no-argument static method must return an Integer. The remainder keeps
            // the last five digits and the sign: 1234599123 gives 99123, which is inside the
            // range, so nothing more runs; 1234500123 gives 123, and any negative result falls
            // below 99000, so both of those lead into the block below.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // A null context leaves applicationContext null, which skips the whole request
                // block.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object requestTarget;
                    try {
                        // A no-argument static RequestMethod is resolved and called, and its
                        // return value becomes the receiver of the eight-argument RequestMethod
                        // called further down.
                        Object method = ReflectionCache.methods.get(1635940323);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24951);
                            int classOffset = 10890 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, method);
                        }
                        requestTarget = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The five strings come from separate slices of the table. They are all
                    // decoded before the reflected call, so a failure in any one of them aborts
                    // before the request is made.
                    int firstOffset = 23 - Drawable.resolveOpacity(0, 0);
                    char firstKey = (char) (View.combineMeasuredStates(0, 0) + 2119);
                    int firstLength = (ViewConfiguration.getScrollBarSize() >> 8) + 48;
                    Object[] firstOut = new Object[1];
                    decode(firstOffset, firstKey, firstLength, firstOut);
                    String firstText = (String) firstOut[0];
                    int secondOffset = 71 - Color.alpha(0);
                    char secondKey = (char) TextUtils.indexOf("", "", 0, 0);
                    int secondLength = Gravity.getAbsoluteGravity(0, 0) + 64;
                    Object[] secondOut = new Object[1];
                    decode(secondOffset, secondKey, secondLength, secondOut);
                    String secondText = (String) secondOut[0];
                    int thirdOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 135;
                    char thirdKey = (char) (37065 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                    int thirdLength = 64 - View.MeasureSpec.getSize(0);
                    Object[] thirdOut = new Object[1];
                    decode(thirdOffset, thirdKey, thirdLength, thirdOut);
                    String thirdText = (String) thirdOut[0];
                    int fourthOffset = 199 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char fourthKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int fourthLength = View.resolveSize(0, 0) + 62;
                    Object[] fourthOut = new Object[1];
                    decode(fourthOffset, fourthKey, fourthLength, fourthOut);
                    String fourthText = (String) fourthOut[0];
                    int fifthOffset = KeyEvent.getDeadChar(0, 0) + 261;
                    char fifthKey = (char) (35953 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                    int fifthLength = 6 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    Object[] fifthOut = new Object[1];
                    decode(fifthOffset, fifthKey, fifthLength, fifthOut);
                    String fifthText = (String) fifthOut[0];
                    try {
                        // The array order matches the parameter list Context, String, String,
                        // String, String, boolean, String, int. The boolean is always true and the
                        // int is always the same constant.
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthText;
                        args[5] = true;
                        args[4] = fourthText;
                        args[3] = thirdText;
                        args[2] = secondText;
                        args[1] = firstText;
                        args[0] = applicationContext;
                        Object method = ReflectionCache.methods.get(-1490894222);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char classKey = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            int classOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10844;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    47 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, method);
                        }
                        ((Method) method).invoke(requestTarget, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Anything thrown in this method, including failures from the reflected calls, leaves
            // unwrapped through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Returns the base class's value unchanged. onMessageReceived and onNewToken reach
        // AxNotification through this method.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Returns the base context unchanged.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Returns the base class's resources unchanged.
        return super.getResources();
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so this unchecked cast lets the
        // original Throwable propagate as it is. The declared return type lets callers write throw
        // sneakyThrow(...) so that the compiler treats the branch as ending there.
        throw (T) thrown;
    }
}

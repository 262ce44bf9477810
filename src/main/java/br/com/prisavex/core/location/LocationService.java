/*
 * A bound Android service that tracks location with one LocationRequest built in the static
 * initializer: a 60 s interval, a 30 s fastest interval, a 2 min maximum wait and balanced power
 * priority. onCreate stores that request and a LocationUpdateCallback, and startLocationUpdates
 * then registers them with a lazily created fused client on the main looper, once coarse-location
 * permission is confirmed. The callback saves each fix back through setLastLocation, and clients
 * reach the instance through LocalBinder.getService. attachBaseContext also runs a reflective
 * check and, when its value falls outside the accepted range, calls a reflectively loaded reporter
 * with decoded strings. Many methods also advance the static counters stateA and stateB.
 */
package br.com.prisavex.core.location;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import x.IndexHolder;
import x.Logger;
import x.ReflectionCache;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationService extends Service {
    // Branch counters; some parities deliberately fault.
    private static int stateA;
    /**
     * Each update stores step % 128, so for the non-negative steps computed here these counters
     * stay within 0..127.
     */
    private static int stateB = 1;
    /**
     * Combined with each character's index and the caller's key in decodeString's second
     * reflective call; assigned only by initDecoderKeys.
     */
    private static long seed;
    /**
     * decodeString reads keyChars[offset + i] for each i below length, so every offset and length
     * passed in must stay inside this array.
     */
    private static char[] keyChars;
    /**
     * Exposes the shared request through getRequest; assigned once in the static block.
     */
    public static RequestHolder requestHolder;
    /**
     * A single request object shared by every instance, because onCreate copies this reference
     * rather than building a new request.
     */
    private static final LocationRequest locationRequest;
    /**
     * Most recent fix written by LocationUpdateCallback through setLastLocation; it stays null
     * until the first result arrives.
     */
    private Location lastLocation;
    /**
     * request and callback are both set in onCreate; startLocationUpdates returns without
     * registering anything while either one is still null.
     */
    private LocationRequest request;
    private LocationCallback callback;
    /**
     * The same binder is returned by every onBind call, whatever the intent.
     */
    private final LocationService.LocalBinder localBinder = new LocationService.LocalBinder();
    /**
     * Defers building the fused client until getFusedClient needs it; onDestroy checks
     * isInitialized first, so destroying an idle service never creates a client only to
     * unregister.
     */
    private final kotlin.Lazy<FusedLocationProviderClient> clientHolder = kotlin.LazyKt.lazy(new FusedClientFactory(this));

    static {
        // initDecoderKeys runs before anything else, so keyChars and seed are set before any later
        // decodeString call.
        try {
            stateB = 1;
            initDecoderKeys();
            RequestHolder holder = new RequestHolder(null);
            // (a ^ b) + ((a & b) << 1) equals a + b, so step is stateA + 0x69; stateA is still 0
            // at this point, giving 105, which is odd, so the else branch runs.
            int step = (stateA ^ 0x69) + ((stateA & 0x69) << 1);
            stateB = step % 128;
            LocationRequest newRequest;
            if (step % 2 == 0) {
                requestHolder = holder;
                newRequest = LocationRequest.create();
                ((Object) null).hashCode();
            } else {
                requestHolder = holder;
                newRequest = LocationRequest.create();
            }
            // (a & b) + (a | b) is another form of a + b, so this is stateA + 0x21.
            step = (stateA & 0x21) + (stateA | 0x21);
            stateB = step % 128;
            Intrinsics.areEqual(newRequest, "");
            // 60 seconds converts to 60000 ms for the normal update interval.
            long interval = TimeUnit.SECONDS.toMillis(60L);
            step = stateA + 89;
            stateB = step % 128;
            TimeUnit unit;
            if (step % 2 == 0) {
                newRequest.setInterval(interval);
                unit = TimeUnit.SECONDS;
                ((Object) null).hashCode();
            } else {
                newRequest.setInterval(interval);
                unit = TimeUnit.SECONDS;
            }
            // 30 seconds gives 30000 ms, the shortest gap at which updates are accepted.
            long fastestInterval = unit.toMillis(30L);
            newRequest.setFastestInterval(fastestInterval);
            TimeUnit minutes = TimeUnit.MINUTES;
            step = stateA + 72 - 1;
            stateB = step % 128;
            // 2 minutes gives 120000 ms, the longest time updates may be held back and delivered
            // together.
            newRequest.setMaxWaitTime(minutes.toMillis(2L));
            step = stateA + 10 - 1;
            stateB = step % 128;
            // 102: balanced power accuracy
            newRequest.setPriority(102);
            locationRequest = newRequest;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, without wrapping and without a
            // checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Static accessor that LocationUpdateCallback uses to read the fix back; it returns null
     * before any result has been stored.
     */
    public static final Location getLastLocation(LocationService service) {
        int step = stateA + 113;
        stateB = step % 128;
        Location location = service.lastLocation;
        step = (stateA & 0x2d) + (stateA | 0x2d);
        stateB = step % 128;
        return location;
    }

    /**
     * Overwrites the previous fix unconditionally, with no comparison of time or accuracy.
     */
    public static final void setLastLocation(LocationService service, Location location) {
        int step = stateB + 108 - 1;
        stateA = step % 128;
        service.lastLocation = location;
        step = stateA + 77;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Returns the static request, so every caller gets the same object and any change made to it
     * reaches all instances.
     */
    public static final LocationRequest getLocationRequest() {
        // ((a | b) << 1) - (a ^ b) also reduces to a + b, here stateB + 0x79.
        int step = ((stateB | 0x79) << 1) - (stateB ^ 0x79);
        stateA = step % 128;
        LocationRequest result = locationRequest;
        if (step % 2 != 0) {
            int fault = 89 / 0;
        }
        step = ((stateB | 0x15) << 1) - (stateB ^ 0x15);
        stateA = step % 128;
        return result;
    }

    /**
     * The first call runs FusedClientFactory.invoke through the lazy holder; later calls return
     * the cached client.
     */
    private final FusedLocationProviderClient getFusedClient() {
        // Same a + b identity as in the static block, giving stateB + 0x49.
        int step = (stateB ^ 0x49) + ((stateB & 0x49) << 1);
        stateA = step % 128;
        FusedLocationProviderClient client;
        if (step % 2 == 0) {
            client = (FusedLocationProviderClient) clientHolder.getValue();
        } else {
            client = (FusedLocationProviderClient) clientHolder.getValue();
            int fault = 79 / 0;
        }
        step = (stateB & 0x6d) + (stateB | 0x6d);
        stateA = step % 128;
        return client;
    }

    @Override
    public void onCreate() {
        this.request = locationRequest;
        // The callback keeps a reference to this service so each result can be stored through
        // setLastLocation.
        LocationUpdateCallback updateCallback = new LocationUpdateCallback(this);
        int step = stateA + 95;
        stateB = step % 128;
        this.callback = updateCallback;
        step = ((stateA | 0x6f) << 1) - (stateA ^ 0x6f);
        stateB = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering needs both an existing client and the registered callback; skipping it
        // when the client was never created avoids building one during teardown.
        if (clientHolder.isInitialized() && this.callback != null) {
            clientHolder.getValue().removeLocationUpdates(this.callback);
        }
        // Updates are removed before the superclass teardown runs.
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding does not start updates; clients call startLocationUpdates through the binder.
        int step = stateA + 83;
        stateB = step % 128;
        IBinder binder = this.localBinder;
        step = ((stateA | 0x4b) << 1) - (stateA ^ 0x4b);
        stateB = step % 128;
        return binder;
    }

    /**
     * checkSelfPermission returns 0 (PERMISSION_GRANTED) only when coarse location is held; any
     * other value returns at once, with no service start and no request.
     */
    public final void startLocationUpdates() {
        int step = stateA + 16 - 1;
        stateB = step % 128;
        if (step % 2 == 0) {
            int permission = ContextCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
            ((Object) null).hashCode();
            if (permission != 0) {
                return;
            }
        } else if (ContextCompat.checkSelfPermission(this.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            return;
        }

        // Starting the service as well as binding it keeps it alive after clients unbind; a
        // repeated call only delivers another start command to the running instance.
        Intent serviceIntent = new Intent(this.getApplicationContext(), LocationService.class);
        this.startService(serviceIntent);
        step = stateA + 93;
        stateB = step % 128;
        // A SecurityException from requestLocationUpdates, for example when permission is revoked
        // between the check and the request, is logged instead of propagated.
        try {
            LocationRequest currentRequest;
            if (step % 2 != 0) {
                currentRequest = this.request;
                if (currentRequest == null) {
                    return;
                }
            } else {
                currentRequest = this.request;
                ((Object) null).hashCode();
                if (currentRequest == null) {
                    return;
                }
            }
            // A missing callback means onCreate has not stored one yet, so the method returns
            // without registering.
            LocationCallback currentCallback = this.callback;
            if (currentCallback == null) {
                return;
            }
            step = (stateA ^ 0x7b) + ((stateA & 0x7b) << 1);
            stateB = step % 128;
            FusedLocationProviderClient client = this.getFusedClient();
            // Results are delivered on the main looper, so LocationUpdateCallback runs on the main
            // thread.
            Looper mainLooper = Looper.getMainLooper();
            if (step % 2 == 0) {
                int fault = 95 / 0;
            }
            client.requestLocationUpdates(currentRequest, currentCallback, mainLooper);
            step = ((stateA | 0x77) << 1) - (stateA ^ 0x77);
            stateB = step % 128;
        } catch (SecurityException e) {
            Logger.log("LocationService", "Lost location permissions. Couldn't remove updates. " + e);
        }
    }

    // Decodes length chars of keyChars starting at offset into out[0].
    private static void decodeString(int offset, char key, int length, Object[] out) {
        try {
            // Neither loop increments counter.index itself; the reflective call that receives
            // counter twice is what advances it, so each loop ends only if that call does.
            IndexHolder counter = new IndexHolder();
            long[] decoded = new long[length];
            counter.index = 0;
            while (counter.index < length) {
                int position = counter.index;
                // Step one passes the raw character to a static method taking int; step two
                // combines that long with the index, seed and key.
                char encoded = keyChars[offset + counter.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each Method is resolved once through ReflectionCache.loadClass and stored
                    // under a fixed integer key, so later iterations and calls skip the lookup.
                    Object method = ReflectionCache.cache.get(-765949735);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) Color.red(0),
                                1528 - (ViewConfiguration.getTapTimeout() >> 16),
                                14 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.cache.put(-765949735, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                long seedValue = seed;
                long value;
                try {
                    Object[] args = {mixed, index, seedValue, (int) key};
                    Object method = ReflectionCache.cache.get(-367153876);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (28309
                                - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                5610 - (ViewConfiguration.getScrollBarSize() >> 8), 22 - MotionEvent.axisFromString("")))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-367153876, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Results are stored by the position captured before the call, not by the counter
                // value afterwards.
                decoded[position] = value;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.cache.get(-125461971);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.loadClass((char) ((cpuTime < 0L ? -1
                                : cpuTime == 0L ? 0 : 1) - 1), TextUtils.getTrimmedLength("") + 6864,
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-125461971, method);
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
            counter.index = 0;
            while (counter.index < length) {
                // The (char) (int) cast keeps only the low 16 bits of each long, so any higher
                // bits the mixing produced are dropped.
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.cache.get(-125461971);
                    if (method == null) {
                        // The class arguments are computed differently here but are looked up
                        // under the same cache key as the first loop's counter call, so once
                        // cached the same Method is reused.
                        char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                        int classId = Gravity.getAbsoluteGravity(0, 0) + 6864;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, classId,
                                27 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-125461971, method);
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
            // With length 0 both loops are skipped and out[0] receives an empty string.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called first in the static initializer; decodeString depends on both fields, so this must
     * run before any decode.
     */
    static void initDecoderKeys() {
        keyChars = new char[]{};
        seed = -7620939397731455425L;
    }

    // Runs a reflective check and, when its value falls outside 99000..99999,
    // reports through a reflectively loaded component.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass must attach the context first, because the branch below calls
            // context.getApplicationContext.
            super.attachBaseContext(context);
            int offset = TextUtils.indexOf("", '0', 0) + 1;
            char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6221);
            long threadTime = SystemClock.currentThreadTimeMillis();
            int length = 19 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] out = new Object[1];
            decodeString(offset, key, length, out);
            // Class.forName fails with an exception if the decoded name does not resolve, and that
            // exception ends attachBaseContext through sneakyThrow.
            Class<?> checkClass = Class.forName((String) out[0]);

            offset = 18 - View.getDefaultSize(0, 0);
            key = (char) (13468 - KeyEvent.getDeadChar(0, 0));
            long cpuTime = android.os.Process.getElapsedCpuTime();
            length = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 4;
            Object[] methodName = new Object[1];
            decodeString(offset, key, length, methodName);
            // The no-argument static method must return an Integer; % 100000 keeps its last five
            // digits, so 1099123 gives 99123 and passes, 1098123 gives 98123 and is reported, and
            // a negative result always falls outside the range.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // A null context is kept as null, and a null application context also skips the
                // report, so nothing is sent without a context.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object reporter;
                    try {
                        // A cached no-argument static method supplies the reporter instance; the
                        // eight-argument method resolved below is then invoked on that instance
                        // rather than statically.
                        Object method = ReflectionCache.cache.get(1635940323);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                    >> 16) + 24951), 10890 - KeyEvent.normalizeMetaState(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 21)).getMethod("RequestMethod");
                            ReflectionCache.cache.put(1635940323, method);
                        }
                        reporter = ((Method) method).invoke(null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Each of the five strings comes from its own offset, key and length in
                    // keyChars, so they are decoded independently of one another.
                    Object[] decoded = new Object[1];
                    decodeString(23 - Color.argb(0, 0, 0, 0), (char) (19429 - AndroidCharacter.getMirror('0')),
                            TextUtils.getTrimmedLength("") + 48, decoded);
                    String firstText = (String) decoded[0];

                    decoded = new Object[1];
                    decodeString(Gravity.getAbsoluteGravity(0, 0) + 71, (char) (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 64, decoded);
                    String secondText = (String) decoded[0];

                    decoded = new Object[1];
                    decodeString(135 - View.MeasureSpec.getMode(0), (char) (54483 - Gravity.getAbsoluteGravity(0, 0)),
                            TextUtils.indexOf("", '0') + 65, decoded);
                    String thirdText = (String) decoded[0];

                    decoded = new Object[1];
                    decodeString(Color.alpha(0) + 199, (char) (13296 - TextUtils.lastIndexOf("", '0')),
                            62 - Color.alpha(0), decoded);
                    String fourthText = (String) decoded[0];

                    long threadTimeAgain = SystemClock.currentThreadTimeMillis();
                    int fifthOffset = (threadTimeAgain < -1L ? -1 : threadTimeAgain == -1L ? 0 : 1) + 260;
                    decoded = new Object[1];
                    decodeString(fifthOffset, (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 40503),
                            6 - TextUtils.indexOf("", ""), decoded);
                    String fifthText = (String) decoded[0];

                    try {
                        // The arguments follow the resolved signature in order: the application
                        // context, four decoded strings, a boolean, the fifth string and an int.
                        Object[] args = {applicationContext, firstText, secondText, thirdText, fourthText, true,
                                fifthText, 1613516398};
                        Object method = ReflectionCache.cache.get(-1490894222);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class<?>) ReflectionCache.loadClass((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    10844 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.cache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(reporter, args);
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
            // Any exception here propagates out of attachBaseContext unchanged and prevents the
            // service from being attached.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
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

    /**
     * The cast to T is erased at run time, so the throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...), and no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Binder returned from onBind; getService hands bound clients this service instance directly,
     * which works only for clients in the same process.
     */
    public final class LocalBinder extends Binder {
        private static int tick;
        private static int tock = 1;
        final LocationService service;

        public LocalBinder() {
            service = LocationService.this;
        }

        /**
         * tick starts at 0, so the first call computes step 109 and stores tock = 109.
         */
        public final LocationService getService() {
            int step = tick + 109;
            tock = step % 128;
            LocationService result = this.service;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return result;
        }
    }

    /**
     * The static block builds the only instance through the public constructor, passing null for
     * the marker.
     */
    public static final class RequestHolder {
        private static int slot = 1;
        private static int slotIndex;

        private RequestHolder() {
        }

        public RequestHolder(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Forwards to getLocationRequest, so it returns the same shared request that onCreate
         * stores.
         */
        public final LocationRequest getRequest() {
            int step = slot + 101;
            slotIndex = step % 128;
            LocationRequest result = LocationService.getLocationRequest();
            step = ((slot | 0x67) << 1) - (slot ^ 0x67);
            slotIndex = step % 128;
            return result;
        }
    }
}

package org.fenberex.dialmyapp.messages;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.AppUtils;

import x.DecodeCursor;
import x.ReflectionCache;
import x.RequestBuilder;
import x.StringResponseHandler;

/**
 * Reports the push registration id on a 23-hour period and routes incoming push messages to
 * subsystems by name.
 */
public class GCMManager extends ValueReportingSubsystem {
    // stateSlotA, stateSlotB, stateCounter and stateValue are counters whose parity selects branches
    private static int stateSlotA;
    private static int stateSlotB = 1;
    private static int decodeKey;
    private static boolean reverseMode;
    private static int stateCounter = 1;
    private static char[] encodedChars;
    private static boolean forwardMode;
    /**
     * 23 × 3,600,000 ms = 82,800,000 ms.
     */
    public static final Long TWENTY_THREE_HOURS_MS = 82800000L;
    private static int stateValue;

    static {
        // Sets the table, key and mode flags that decodeString reads. It must run before any
        // decodeString call.
        initStatics();
        int step = stateCounter + 41;
        // Every step adds a constant and takes the result mod 128, so the counters stay in 0..127.
        // For example, 1 + 41 = 42.
        stateValue = step % 128;
    }

    /**
     * Target of the delayed task scheduled in forceReportLater. It only forwards to tryReport.
     */
    static void runDelayedReport(GCMManager manager) {
        int step = stateValue + 85;
        stateCounter = step % 128;
        manager.tryReport();
        step = stateCounter + 63;
        stateValue = step % 128;
    }

    public GCMManager(Context context) {
        super(context, "GCMManager", "");
    }

    @Override
    public Long getReportPeriod() {
        int step = stateValue + 91;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            int fail = 67 / 0;
        }
        return TWENTY_THREE_HOURS_MS;
    }

    /**
     * Looks up the subsystem named in "service", defaulting to "MessageManager". A null message or
     * an unknown name is dropped without an error. onMessage is handed to execute rather than
     * called on the caller's thread.
     */
    public void dispatchMessage(final JSONObject message) {

        if ((message != null) == true) {
            int step = stateCounter + 63;
            stateValue = step % 128;
            String service = message.optString("service", "MessageManager");
            final Subsystem subsystem = application.subsystemsByName.get(service);
            if(subsystem != null) {
                execute(new Runnable() {
                    @Override
                    public void run() {
                        subsystem.onMessage(message);
                    }
                });
                step = stateValue + 125;
                stateCounter = step % 128;
            }
        }

    }

    /**
     * Dispatches array elements in order. optJSONObject gives null for entries that are not
     * objects, and dispatchMessage ignores those. A null array does nothing.
     */
    public void processMessages(JSONArray messages) {
        int step = stateCounter + 73;
        stateValue = step % 128;

        if ((messages != null) != false) {
            step = stateValue + 125;
            stateCounter = step % 128;
            final int length = messages.length();
            int index;
            if(step % 2 == 0) {
                index = 0;
            } else {
                index = 0;
            }
            while (index != length) {
                step = stateValue + 41;
                stateCounter = step % 128;
                dispatchMessage(messages.optJSONObject(index));

                index++;
                step = stateValue + 59;
                stateCounter = step % 128;
            }
        }

    }

    /**
     * Does nothing when push registration is disabled. Otherwise it checks Google Play Services
     * availability 10 seconds later, and the result of that check is not used.
     */
    @Override
    public void configure() {
        int step = stateValue + 79;
        stateCounter = step % 128;

        if (!application.getConfiguration().canRegisterPush()) {
            step = stateCounter + 65;
            stateValue = step % 128;
            return;
        }
        application.executeDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.isGooglePlayServicesAvailable(application);
            }
        }, 10, TimeUnit.SECONDS);

    }

    /**
     * Any intent delivered here starts a report attempt. The intent itself is not read.
     */
    @Override
    public void handleIntent(Intent intent) {
        int step = stateValue + 41;
        stateCounter = step % 128;

        tryReport();
        step = stateValue + 43;
        stateCounter = step % 128;
    }

    @Override
    public Object wantToSend() {
        int step = stateCounter + 85;
        stateValue = step % 128;
        application.getConfiguration().canRegisterPush();
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
        step = stateValue + 73;
        stateCounter = step % 128;
        return null;
    }

    /**
     * Sends the registration id and device id as an authenticated POST to /phone.client. Only a
     * non-null response counts as success and is recorded through rememberSent.
     */
    @Override
    public boolean doSend(Object object) {

            // object must be non-null. Its toString value is the registration id.
            String registrationId = object.toString();

            // Taken before the request, so the recorded time is when sending began, not when it
            // finished.
            long start = System.currentTimeMillis();

            i("Trying send registration update KEY_DEVICE_ID=" + application.getDmaDeviceId());
            RequestBuilder req = new RequestBuilder(RequestMethod.POST, "/phone.client");
            req.setBody("");
            boolean sent = true;
            req.setAuthenticated(Boolean.valueOf(true));
            // decodeString writes its result into decoded[0]. That string is interned and used as
            // a parameter name.
            Object[] decoded = new Object[1];
            decodeString(null, 127 - (ViewConfiguration.getEdgeSlop() >> 16),
                    new byte[]{-122, -123, -124, -125, -126, -127}, null, decoded);
            req.addParam(((String) decoded[0]).intern(), "register");
            req.addParam("registrationId", registrationId);
            req.addParam("deviceId", application.getDmaDeviceId());
            req.setResponseHandler(new StringResponseHandler());
            String response = (String) netConnection.runSyncTask(req).getResult();
            if(response == null){
                int step = stateValue + 55;
                stateCounter = step % 128;
                if (step % 2 != 0) {
                    application.debugBroadcast("errorSendGCMRegId", "message", "");
                    sent = false;
                } else {
                    BaseApplication app = application;
                    String[] args = new String[3];
                    args[0] = "errorSendGCMRegId";
                    args[1] = "message";
                    args[2] = "";
                    app.debugBroadcast(args);
                    sent = false;
                }
                step = stateCounter + 111;
                stateValue = step % 128;
                if (step % 2 != 0) {
                    int fail = 38 / 0;
                }
                return sent;
            }
            rememberSent(registrationId, start);
            return true;
    }

    /**
     * Clears the base subsystem's remembered data and blanks the stored REGISTRATION_ID.
     */
    @Override
    public void forgetLastData() {
        int step = stateCounter + 57;
        stateValue = step % 128;

        super.forgetLastData();
        this.preferences.putString("REGISTRATION_ID", "");
        step = stateCounter + 57;
        stateValue = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Clears remembered data immediately, then schedules a report after the given number of
     * seconds.
     */
    public final void forceReportLater(int seconds) {

        i("forceReportLater");
        forgetLastData();
        i("forgetLastData executed");
        executeDelayed(new Runnable() {
            @Override
            public void run() {
                runDelayedReport(GCMManager.this);
            }
        }, seconds, TimeUnit.SECONDS);
        int step = stateValue + 33;
        stateCounter = step % 128;

    }

    /**
     * Builds a string and stores it in out[0]. Source choice: bytes when forwardMode is set, else
     * chars when reverseMode is set, else ints. Each output char is a table entry at source index
     * ± offset, minus key. Sources are read back to front.
     */
    private static void decodeString(int[] ints, int offset, byte[] bytes, char[] chars, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] table = encodedChars;
            if (table != null) {
                int step = stateSlotB + 67;
                stateSlotA = step % 128;
                int length = table.length;
                char[] decodedTable = new char[length];
                int index = 0;
                while (true) {
                    if (index >= length) {
                        step = stateSlotA + 61;
                        stateSlotB = step % 128;
                        table = decodedTable;
                        break;
                    }
                    char decodedChar;
                    try {
                        // Method lookups are cached in ReflectionCache by integer id, so each
                        // reflective lookup happens once per id.
                        Object method = ReflectionCache.methods.get(193351017);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (48232
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1102,
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 20)).getMethod("e", int.class);
                            ReflectionCache.methods.put(193351017, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, (int) table[index]);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedChar;
                    index++;
                }
            }

            int key;
            try {
                Object method = ReflectionCache.methods.get(-1975531180);
                if (method == null) {
                    char classKey = (char) (18940 - Gravity.getAbsoluteGravity(0, 0));
                    int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 4221;
                    float zeroLength = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                            20 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1))).getMethod("c", int.class);
                    ReflectionCache.methods.put(-1975531180, method);
                }
                key = (Integer) ((Method) method).invoke(null, decodeKey);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This path adds offset to each source value, while the chars and ints paths subtract
            // it.
            if (forwardMode == true) {
                cursor.length = bytes.length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                // This loop has no increment of its own. cursor.index changes only through the
                // reflected call on cursor.
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
                    try {
                        Object method = ReflectionCache.methods.get(261682394);
                        if (method == null) {
                            char classKey = (char) (50775 - (android.os.Process.myPid() >> 22));
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6766,
                                    18 - View.MeasureSpec.getSize(0))).getMethod("a", Object.class, Object.class);
                            ReflectionCache.methods.put(261682394, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            if (reverseMode == true) {
                int length = chars.length;
                cursor.length = length;
                char[] result = new char[cursor.length];
                cursor.index = 0;
                int step = stateSlotB + 37;
                stateSlotA = step % 128;
                while (cursor.index < cursor.length) {
                    result[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset] - key);
                    try {
                        Object method = ReflectionCache.methods.get(261682394);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0')
                                    + 50727), 6766 - (KeyEvent.getMaxKeyCode() >> 16),
                                    18 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("a", Object.class, Object.class);
                            ReflectionCache.methods.put(261682394, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }

            // Reached only when both mode flags are false, and ints must then be non-null.
            cursor.length = ints.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
                result[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset] - key);
                cursor.index++;
            }
            out[0] = new String(result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Both mode flags are set true here and nowhere else, so decodeString takes the bytes path.
     */
    static void initStatics() {

        forwardMode = true;
        encodedChars = new char[] {'\u1170', '\u1176', '\u1145', '\u1148', '\u1142', '\u1143'};
        decodeKey = 1353257169;
        reverseMode = true;

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}

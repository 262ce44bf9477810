package org.fenberex.dialmyapp.util;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;

import x.CipherState;
import x.MetaData;
import x.ReflectionCache;

public class Utils {
    // Key for the obfuscated strings in this class
    private static long cipherKey = -7127967155843937541L;

    /**
     * Returns true only when Class.forName succeeds. A missing class is logged and gives false.
     * Other errors from loading or initializing the class are not caught and propagate.
     */
    public static boolean hasClass(String className) {
        boolean result;
        try {
            Class.forName(className);
            result = true;
        } catch (ClassNotFoundException e) {
            BaseApplication.e("Utils.hasClass: ClassNotFoundException: " + className);
            return false;
        }
        return result;
    }

    public static boolean isOverlayGranted(Context context) {
        // Settings.canDrawOverlays exists from API 23, so this call needs that level at runtime.
        return Settings.canDrawOverlays(context);
    }

    /**
     * Each interval needs "from" and "to" objects with "hrs" and "mins", plus a "dayOfWeek" array
     * that counts Sunday as 0. Intervals are checked in order and every match overwrites the
     * result, so the last matching interval wins. With no match the default is returned.
     */
    private static boolean isDayTimeEligibleForInterception(JSONArray intervals, boolean showProfileByDefault, String timezone) {
        boolean showProfile = showProfileByDefault;

        if (timezone == null) {
            BaseApplication.i("timezone is null, put default");
            // A null timezone falls back to the device's zone, so the same rules can give
            // different answers on different devices.
            timezone = TimeZone.getDefault().getID();
        }
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone));
        // Calendar days run 1..7 starting from Sunday, so Sunday becomes 0 and Monday 1
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        int currentHours = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinutes = calendar.get(Calendar.MINUTE);

        // For example, 14:30 gives 14 * 60 + 30 = 870.
        int currentMinuteFromDayStart = currentHours * 60 + currentMinutes;

        BaseApplication.i("currentHour=" + currentHours + "currentMinute=" + currentMinutes + " currentDayOfWeek=" + currentDayOfWeek + " timezone=" + timezone + " currentMinuteFromDayStart=" + currentMinuteFromDayStart);
        try {

            for (int i = 0; i < intervals.length(); ++i) {

                JSONObject curInterval = (JSONObject) intervals.get(i);

                int intervalFromHour = curInterval.getJSONObject("from").getInt("hrs");
                int intervalFromMinute = curInterval.getJSONObject("from").getInt("mins");
                int intervalFromMinuteFromDayStart = intervalFromHour * 60 + intervalFromMinute;

                int intervalToHour = curInterval.getJSONObject("to").getInt("hrs");
                int intervalToMinute = curInterval.getJSONObject("to").getInt("mins");
                int intervalToFromDayStart = intervalToHour * 60 + intervalToMinute;


                JSONArray daysOfWeek = curInterval.getJSONArray("dayOfWeek");

                BaseApplication.i("intervalFromMinuteFromDayStart=" + intervalFromMinuteFromDayStart + " intervalToFromDayStart" + intervalToFromDayStart);
                for (int x = 0; x < daysOfWeek.length(); ++x) {
                    if (daysOfWeek.getInt(x) == currentDayOfWeek) {
                        // Both bounds are exclusive. For 09:00-17:00 (540..1020), 09:00 itself
                        // does not match but 09:01 does. An interval whose start is later than its
                        // end never matches.
                        if (intervalFromMinuteFromDayStart < currentMinuteFromDayStart &&
                                intervalToFromDayStart > currentMinuteFromDayStart) {

                            Object[] decodedKey = new Object[1];
                            decryptString(Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) - 1,
                                    new char[]{'\uc808', '\ubde1', '\ud7e7', '\uc869', '\u4e5a', '\uc3e7', '\u3023',
                                            '\u1806', '\u0707', '\u7eb7'}, decodedKey);
                            String action = curInterval.getString(((String) decodedKey[0]).intern());
                            BaseApplication.i("Found eligible timebased rule: From hour=" + intervalFromHour + " fromMin=" + intervalFromMinute +
                                    " toHour=" + intervalToHour + " toMin=" + intervalToMinute + " daysOFWeek=" + daysOfWeek + " action=" + action);
                            // Only the text "intercept", in any case, turns interception on. Any
                            // other action value on a matching interval turns it off.
                            showProfile = "intercept".equalsIgnoreCase(action);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            BaseApplication.i("Exception during processing intervals: " + e);
            // A malformed interval aborts the whole check with an unchecked exception rather than
            // falling back to the default. This includes a missing field, a non-object element or
            // a missing action on a matching interval.
            throw new RuntimeException(e);
        }

        BaseApplication.i("timebased rule return: " + showProfile+ " timezone="+timezone+" showProfileByDefault="+showProfileByDefault+" intervals="+intervals);
        return showProfile;
    }

    /**
     * With no "intervals" or an empty array, the answer is just the inverse of "preventIntercept".
     * Otherwise that inverse is only the default for times no interval covers.
     */
    public static boolean isDayTimeEligibleForInterception(MetaData metaData, String timezone) {
        final JSONObject additionalMetaData = metaData.getAdditionalMetaData();
        JSONArray intervals = additionalMetaData.optJSONArray("intervals");
        boolean preventIntercept = metaData.getAdditionalMetaData().optBoolean("preventIntercept", false);

        return intervals != null && intervals.length() != 0 ?
                isDayTimeEligibleForInterception(intervals, !preventIntercept, timezone) :
                !preventIntercept;

    }

    // Decodes an obfuscated string and stores it in out[0]
    private static void decryptString(int offset, char[] encrypted, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.prepare(cipherKey ^ 0xcff58449ea09b923L, encrypted, offset);
            state.index = 4;
            while (state.index < chars.length) {
                state.position = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long position = state.position;
                long key = cipherKey;
                char decoded;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = mixed;
                    // Each reflected Method is cached under a fixed integer key, so the class
                    // lookup runs once per process.
                    Object method = ReflectionCache.methods.get(1471208438);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (5657
                                - ExpandableListView.getPackedPositionType(0L)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 3277, 13 - Color.blue(0)))
                                .getMethod("D", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1471208438, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwrapping the cause lets callers see the exception the target threw rather
                    // than the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(748576453);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0')
                                + 19635), Color.green(0) + 5541, KeyEvent.getDeadChar(0, 0) + 56))
                                .getMethod("F", Object.class, Object.class);
                        ReflectionCache.methods.put(748576453, method);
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
            // The first four prepared chars are only mixed into the others and are left out of the
            // result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int getPendingIntentFlag() {
        // FLAG_CANCEL_CURRENT drops any existing matching PendingIntent before the new one is
        // made. FLAG_IMMUTABLE keeps senders from altering the wrapped intent.
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT;
    }

    public static Object getBuildConfigValue(Context context, String fieldName) {
        try {
            Class<?> clazz = Class.forName("x.Inet6Address");
            Field field = clazz.getField(fieldName);
            return field.get(null);// static field, so no instance is needed
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failure returns an empty string, never null. Callers cannot tell a missing field
        // from one whose value is empty.
        return "";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so checked exceptions pass through unchanged.
        // The RuntimeException return type lets callers write "throw sneakyThrow(x)", so the
        // compiler treats the call as ending the method.
        throw (T) thrown;
    }
}

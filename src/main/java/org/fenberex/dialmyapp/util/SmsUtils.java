/*
 * Handles SMS invite text and sending: it pulls a short URL out of a message body, builds a JSON
 * request body from a set of short URLs plus optional SIM data, and launches an SMS compose
 * screen, preferring a chooser over two known messaging packages. Some marker strings and JSON
 * keys are not written literally but built at call time by decodeString from its argument values,
 * the static tables and XOR_KEY, using helper methods looked up by reflection and cached in
 * DynamicClasses.methodCache. The static cursor fields are shared by every decodeString call.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.Telephony;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.userdata.SIM;

import runtime.DecodeState;
import runtime.DynamicClasses;
import runtime.ResourceIds;

@SuppressWarnings("deprecation")
public class SmsUtils extends AppAware {

    /**
     * Package names that sendSMS keeps when filtering resolved activities; any other package is
     * skipped.
     */
    private static final String PACKAGE_NAME_DEFAULT_SMS = "com.android.mms";
    private static final String PACKAGE_NAME_HANGOUT = "com.google.android.talk";
    /**
     * Extra key that SMS apps read as the prefilled message text.
     */
    private static final String SMS_BODY = "sms_body";
    private static final String SMS_URI_TO = "smsto:";

    /**
     * Read by preparePostBodyWithShortUrls to decide whether SIM data is added to the request
     * body.
     */
    private SIM sim;

    public SmsUtils(Context ctx) {
        super(ctx, "SmsUtils");
    }

    /**
     * Returns null for null or empty input, or when no marker is found; otherwise returns the text
     * from the marker up to, but not including, the first '#' or space, whichever comes first.
     */
    public static String extractShortUrlIfInviteSms(String smsbody) {
        if (TextUtils.isEmpty(smsbody))
            return null;

        // The literal goo.gl prefix is searched first; the second marker is only computed when
        // this search fails.
        int start = smsbody.indexOf("http://goo.gl/");
        if (start < 0) {
            // These platform calls feed decodeString's arguments, so the decoded marker depends on
            // the values they return.
            int encodedLength = -2 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            byte seed = (byte) (KeyEvent.getMaxKeyCode() >> 16);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            short mix = (short) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
            int offset = TextUtils.getOffsetBefore("", 0) + 880896158;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int keySeed = -1453375255 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] result = new Object[1];
            decodeString(encodedLength, seed, mix, offset, keySeed, result);
            start = smsbody.indexOf(((String) result[0]).intern());
        }
        // Reached with -1 only when both marker searches failed.
        if (start == -1)
            return null;

        String smsb = smsbody.substring(start);

        int end = smsb.indexOf('#');
        int space = smsb.indexOf(' ');
        // A space found before the '#' wins, and a space is also used when there is no '#'; with
        // neither, the whole remainder is returned.
        if (end == -1 || (space != -1 && space < end)) end = space;
        if (end != -1) smsb = smsb.substring(0, end);
        return smsb;
    }

    /**
     * Produces an object whose "goo" entry holds the URLs in the set's iteration order; an empty
     * set gives an empty array.
     */
    public JSONObject preparePostBodyWithShortUrls(Set<String> urls) {
        JSONObject urlsObj = new JSONObject();
        JSONArray urlArr = new JSONArray();

        for (String url : urls) {
            urlArr.put(url);
        }

        try {
            // Any JSONException skips the remaining puts, so the caller may get an object lacking
            // the SIM entry.
            urlsObj.put("goo", urlArr);
            // The SIM entry is added only when the SIM reports itself available; its key comes
            // from decodeString.
            if (sim.isAvailable()) {
                int encodedLength = -14 - Drawable.resolveOpacity(0, 0);
                byte seed = (byte) KeyEvent.keyCodeFromString("");
                long uptime = SystemClock.uptimeMillis();
                short mix = (short) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1);
                int offset = View.getDefaultSize(0, 0) + 880896169;
                int keySeed = TextUtils.indexOf("", '0') - 1453375241;
                Object[] result = new Object[1];
                decodeString(encodedLength, seed, mix, offset, keySeed, result);
                urlsObj.put(((String) result[0]).intern(), sim.getData());
            }
        } catch (JSONException e) {
            // ignore
        }

        return urlsObj;
    }

    /**
     * Starts an activity from ctx without returning a result; the intents carry
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when ctx is not an Activity.
     */
    public static void sendSMS(Context ctx, String numberInternational, String body, String localizationKey) {
        Intent genericIntent = getSMSIntent(ctx, numberInternational, body);

        PackageManager pm = ctx.getPackageManager();
        // When getSMSIntent set a default SMS package, Android resolves the query within that
        // package, so the loop then sees only that package's activities.
        List<ResolveInfo> apps = pm.queryIntentActivities(genericIntent, 0);

        List<Intent> appsIntents = new ArrayList<Intent>();

        for (ResolveInfo app : apps) {
            String packageName = app.activityInfo.packageName;
            // A package with several matching activities adds one intent per activity, so the same
            // package can appear more than once.
            if (!PACKAGE_NAME_DEFAULT_SMS.equals(packageName) &&
            !PACKAGE_NAME_HANGOUT.equals(packageName))
                continue;

            // A fresh intent is built for each match because setPackage changes the intent it is
            // called on.
            Intent smsIntent = getSMSIntent(ctx, numberInternational, body);
            smsIntent.setPackage(packageName);

            appsIntents.add(smsIntent);
        }

        if (appsIntents.size() > 0) {
            String title = ctx.getString(ResourceIds.Strings.send_sms_chooser_text);
            // With a localization key, the chooser title is looked up for that locale instead of
            // the context's own.
            if (localizationKey != null)
                title = StringsUtil.getStringByLocale(ctx, ResourceIds.Strings.send_sms_chooser_text, localizationKey);

            // The first filtered intent becomes the chooser's target and is removed from the list
            // so it is not offered twice as an initial intent.
            Intent chooser = Intent.createChooser(appsIntents.remove(0), title);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, appsIntents.toArray(new Parcelable[0]));
            chooser.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            ctx.startActivity(chooser);
        } else {
            // With no match among the two known packages, the generic intent is launched directly.
            ctx.startActivity(genericIntent);
        }
    }

    /**
     * Builds an ACTION_SENDTO intent with an smsto: URI for the given number and the body in the
     * sms_body extra.
     */
    private static Intent getSMSIntent(Context ctx, String numberInternational, String message) {
        Intent smsIntent;

        // May return null when no default SMS app is set, in which case the intent is left open to
        // any handler.
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(ctx);

        Uri uri = Uri.parse(SMS_URI_TO + numberInternational);
        smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
        smsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        smsIntent.putExtra(SMS_BODY, message);

        if (defaultSmsPackageName != null) {
            smsIntent.setPackage(defaultSmsPackageName);
        }

        return smsIntent;
    }

    /**
     * Builds a VIEW intent that passes the message as EXTRA_TEXT and the number in an "address"
     * extra.
     */
    private static Intent getSMSIntentOldType(String number, String message) {
        Intent smsIntent = new Intent(Intent.ACTION_VIEW);
        smsIntent.setData(Uri.parse("sms:"));
        smsIntent.setType("vnd.android-dir/mms-sms");
        smsIntent.putExtra(Intent.EXTRA_TEXT,message);
        smsIntent.putExtra("address", number);

        return smsIntent;
    }

    // Encoded string data and state used by decodeString
    private static final long XOR_KEY = 0xe3755a2cee8c31c9L;
    private static short[] shortTable;
    /**
     * Encoded byte data read by decodeString; entries are combined with XOR_KEY before use.
     */
    private static byte[] byteTable = {10, -52, -16, 118, -55, -63, -15, -55, 60, 14, -54, 53, -55, -59, -51, 63, -55, -55};

    /**
     * Advanced on each decode step and reduced modulo 128, so both stay in 0..127; their parity
     * selects branches inside decodeString.
     */
    private static int cursorLow = 0;
    private static int cursorHigh = 1;

    /**
     * Constants mixed with XOR_KEY to compute table positions and lengths inside decodeString.
     */
    private static int indexSeed = -1205039407;
    private static int keyMix = -292802088;
    private static int salt = 636659203;

    // Decodes an obfuscated string and stores it in result[0]
    private static void decodeString(int cryptoFlag, byte seed, short mix, int offset, int keySeed, Object[] result) {
        try {
            // state carries index, current, previous and count between the helper method and the
            // loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int modeConst = keyMix;
            int length;
            boolean fromTable;
            try {
                Object[] args = new Object[2];
                args[1] = modeConst;
                args[0] = cryptoFlag;
                // Each reflective helper is looked up once by its fixed cache key, then reused on
                // later calls.
                Object method = DynamicClasses.methodCache.get(-1822147098);
                if (method == null) {
                    method = ((Class) DynamicClasses.loadClass((char) (android.os.Process.getGidForName("")
                            + 6126), View.combineMeasuredStates(0, 0) + 9423, TextUtils.indexOf("", "") + 19))
                            .getMethod("v", int.class, int.class);
                    DynamicClasses.methodCache.put(-1822147098, method);
                }
                // The helper returns the string length from cryptoFlag and keyMix; a result of -1
                // means the length must be read from the tables instead.
                length = (Integer) ((Method) method).invoke(null, args);
                fromTable = length == -1;
            } catch (Throwable e) {
                // Reflection wraps a helper's exception in InvocationTargetException, so the
                // underlying cause is rethrown when present.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The length is not encoded directly and has to be read from the tables
            if (fromTable) {
                // In this branch the length is taken from a table entry whose position comes from
                // helper "v" applied to keySeed and indexSeed, then combined with keyMix under
                // XOR_KEY.
                int step = cursorHigh + 75;
                cursorLow = step % 128;
                byte[] table = byteTable;
                if (step % 2 != 0) {
                    int zero = 32 / 0;
                }
                if (table != null) {
                    byte[] decodedTable = new byte[table.length];
                    for (int index = 0; index < table.length; index++) {
                        int next = cursorLow + 121;
                        cursorHigh = next % 128;
                        byte value;
                        try {
                            Object[] args = {(int) table[index]};
                            Object method = DynamicClasses.methodCache.get(342870489);
                            if (method == null) {
                                char loaderChar = (char) (51666 - Color.argb(0, 0, 0, 0));
                                int loaderId = 4148 - TextUtils.indexOf("", '0', 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) DynamicClasses.loadClass(loaderChar, loaderId,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 16))
                                        .getMethod("x", int.class);
                                DynamicClasses.methodCache.put(342870489, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedTable[index] = value;
                    }
                    table = decodedTable;
                }

                if (table != null) {
                    int next = cursorLow + 65;
                    cursorHigh = next % 128;
                    byte[] source = byteTable;
                    int position;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexSeed;
                        args[0] = keySeed;
                        Object method = DynamicClasses.methodCache.get(-1822147098);
                        if (method == null) {
                            char loaderChar;
                            int loaderId;
                            int loaderLength;
                            if (next % 2 != 0) {
                                loaderChar = (char) (-16771091 - Color.rgb(0, 0, 0));
                                loaderId = View.combineMeasuredStates(0, 0) + 9423;
                                loaderLength = 19 - TextUtils.getOffsetBefore("", 0);
                            } else {
                                loaderChar = (char) (6125 - (ViewConfiguration.getTouchSlop() >> 8));
                                loaderId = 9423 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                loaderLength = 19 - View.resolveSizeAndState(0, 0, 0);
                            }
                            method = ((Class) DynamicClasses.loadClass(loaderChar, loaderId, loaderLength))
                                    .getMethod("v", int.class, int.class);
                            DynamicClasses.methodCache.put(-1822147098, method);
                        }
                        position = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int value;
                    if (next % 2 != 0) {
                        value = (byte) (int) (source[position] ^ XOR_KEY) + (int) (keyMix ^ XOR_KEY);
                    } else {
                        value = (byte) (int) (source[position] & XOR_KEY) >>> (int) (keyMix ^ XOR_KEY);
                    }
                    length = (byte) value;
                } else {
                    // Fallback used when no byte table is present: the length comes from
                    // shortTable instead.
                    length = (short) ((short) (int) (shortTable[keySeed + (int) (indexSeed ^ XOR_KEY)] ^ XOR_KEY)
                            + (int) (keyMix ^ XOR_KEY));
                }
            }

            // A length of zero or less leaves the builder empty, so result[0] becomes an empty
            // string.
            if (length > 0) {
                int step = cursorLow + 45;
                cursorHigh = step % 128;
                int start;
                // The parity of the cursor step chooses between two formulas for the starting
                // table index.
                if (step % 2 == 0) {
                    start = (keySeed - length >>> 3) + (int) (indexSeed & XOR_KEY);
                } else {
                    start = keySeed + length - 2 + (int) (indexSeed ^ XOR_KEY);
                }
                // When the length itself was read from the tables, the starting index is shifted
                // by one.
                int tableShift = 0;
                if (fromTable) {
                    int next = cursorHigh + 9;
                    cursorLow = next % 128;
                    tableShift = 1;
                }
                // The loop reads entries with state.index--, so characters are taken from this
                // index downward.
                state.index = start + tableShift;

                // Helper "w" computes the first character into state.current from state, offset
                // and salt, and returns the builder for it to be appended to.
                int saltValue = salt;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = saltValue;
                    args[1] = offset;
                    args[0] = state;
                    Object method = DynamicClasses.methodCache.get(-674996698);
                    if (method == null) {
                        char loaderChar = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int loaderId = 6348 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DynamicClasses.loadClass(loaderChar, loaderId,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 44))
                                .getMethod("w", Object.class, int.class, int.class, Object.class);
                        DynamicClasses.methodCache.put(-674996698, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.current);
                state.previous = state.current;

                byte[] xored = byteTable;
                if (xored != null) {
                    byte[] copy = new byte[xored.length];
                    int next = cursorLow + 105;
                    cursorHigh = next % 128;
                    for (int i = 0; i < xored.length; i++) {
                        copy[i] = (byte) (int) (xored[i] ^ XOR_KEY);
                    }
                    xored = copy;
                }
                boolean byteMode;
                if (xored != null) {
                    int next = cursorHigh + 119;
                    cursorLow = next % 128;
                    byteMode = true;
                } else {
                    byteMode = false;
                }

                // count starts at 1 because the first character was already appended above.
                state.count = 1;
                while (state.count < length) {
                    int next = cursorHigh + 47;
                    cursorLow = next % 128;
                    if (next % 2 != 0) {
                        int size = ((Object[]) null).length;
                    }
                    if (!byteMode) {
                        short value = (short) (int) (shortTable[state.index--] ^ XOR_KEY);
                        // Each character is the previous one plus the table value adjusted by mix
                        // and seed; for example previous 97, value 3, mix 0 and seed 0 give 100.
                        state.current = (char) (state.previous + ((short) (value + mix) ^ seed));
                    } else {
                        byte value = (byte) (int) (byteTable[state.index--] ^ XOR_KEY);
                        state.current = (char) (state.previous + ((byte) (value + mix) ^ seed));
                    }
                    // previous is updated after each append so the next character builds on this
                    // one.
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }

            String decoded = builder.toString();
            int last = cursorHigh + 97;
            cursorLow = last % 128;
            if (last % 2 != 0) {
                ((Object) null).hashCode();
            }
            // The decoded text is returned through result[0] because the method itself returns
            // nothing.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves decodeString as an unchecked throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so a checked exception passes through undeclared; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the path end.
        throw (T) thrown;
    }

}

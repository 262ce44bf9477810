/*
 * Acts as the write hook for rows of the WiFi SSID table and handles two phases. While a write is
 * still being checked, it only vets a value written to Enable, comparing it with a string that
 * decode rebuilds at run time. Once the write is applied, it reads the row's Enable and SSID from
 * the Datamodel and, when the row is enabled, asks Wifi to add a profile whose passphrase
 * getPassword finds by scanning the AccessPoint table. Every outcome returns as a HookResponse
 * with a CWMPResultCode and a description, and exceptions are logged and reported as
 * INTERNAL_ERROR.
 */
package com.cydalor.axmobility.android.hooks;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalor.axmobility.AxException;
import com.cydalor.axmobility.Datamodel;
import com.cydalor.axmobility.android.utils.Log;
import com.cydalor.axmobility.android.utils.SDK;
import com.cydalor.axmobility.android.utils.Utils;
import com.cydalor.axmobility.android.utils.Wifi;
import com.cydalor.axmobility.datamodel.HookResponse;
import com.cydalor.axmobility.datamodel.WriteHook;
import com.cydalor.axmobility.datamodel.WriteHookRequest;
import com.cydalor.axmobility.type.CWMPResultCode;

import java.lang.reflect.Method;
import java.util.Locale;

import runtime.DecodeState;
import runtime.ReflectionCache;

class SSIDInstanceWriteHook implements WriteHook {
    /**
     * Passed as the key argument to the reflective "u" step for every character, so changing it
     * changes every decoded string.
     */
    private static long decodeKey = 2136978881969742335L;
    /**
     * Source characters for decode, indexed from its offset argument; a call with length n reads n
     * entries starting at offset, so offset plus length must stay within this array.
     */
    private static char[] encodedChars = {'\u877c'};
    /**
     * Table path with an {i} placeholder; hook substitutes the row index into it, and name()
     * reports it unchanged.
     */
    private final String object = "Device.WiFi.SSID.{i}";
    private String tag;

    SSIDInstanceWriteHook(String tag) {
        this.tag = tag;
    }

    /**
     * Returns the KeyPassphrase of the first AccessPoint row, from 1 up to SSIDNumberOfEntries,
     * whose SSIDReference equals the given path, or an empty string if none matches. For example,
     * with 2 entries and parser Device.WiFi.SSID.2, it checks AccessPoint.1 and then AccessPoint.2
     * and stops at the first equal one. A count that is not an Integer, or a null reference,
     * throws, and hook turns that into INTERNAL_ERROR.
     */
    private String getPassword(String parser) throws AxException {
        String result = "";
        String str = "Device.WiFi.";
        int ssidNumberOfEntries = (int) Datamodel.get(str + "SSIDNumberOfEntries");

        for (int index = 0; index < ssidNumberOfEntries; index++){
            // Row numbers in the path are 1-based, hence index + 1.
            String ssidReference = String.format(Locale.ROOT, "%sAccessPoint.%d.SSIDReference", str, index + 1);

            if (((String) Datamodel.get(ssidReference)).equals(parser)){
                String ssidPassword = String.format(Locale.ROOT, "%sAccessPoint.%d.Security.KeyPassphrase", str, index + 1);
                result = (String) Datamodel.get(ssidPassword);
                break;
            }
        }

        return result;
    }

    @Override
    public HookResponse hook(WriteHookRequest request) {
        Utils.printHookInfo(tag, getClass().getSimpleName(), request);
        String description = null;
        CWMPResultCode result = CWMPResultCode.SUCCESS;
        String str;

        // The do/while(false) lets the checking branch break straight to the shared response at
        // the end.
        do {
            // In the checking phase nothing on the device changes; only an Enable value can be
            // rejected, and every other path passes with SUCCESS and a null description.
            if (request.getStillChecking()) {
                String path = request.getPath();
                String value = request.getValue();

                if (path != null && path.equals("Enable") && value != null) {
                    // The accepted value is kept encoded
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] decoded = new Object[1];
                    // The length argument is the sign of the boot clock, which is positive on a
                    // running device, so one character is decoded into decoded[0].
                    decode(-1 - (byte) KeyEvent.getModifierMetaStateMask(),
                            elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1,
                            (char) TextUtils.indexOf("", "", 0, 0), decoded);
                    // A mismatch rejects the write with INVALID_PARAMETER_VALUE, and an equal
                    // value keeps SUCCESS.
                    if (!value.equals(((String) decoded[0]).intern())) {
                        result = CWMPResultCode.INVALID_PARAMETER_VALUE;
                    }
                }
                break;
            }

            String path = request.getPath();
            // Utils.getTableIndex turns the request path into the row index; index 3, for example,
            // gives Device.WiFi.SSID.3 with no trailing dot, which is also the form that
            // getPassword compares against SSIDReference.
            str = object.replace("{i}", Utils.getTableIndex(path));

            try {
                Context context = SDK.getContext(request.getContext());

                // Enable is read back from the Datamodel, so a disabled row never reaches Wifi and
                // gets a response built with no result code or description set.
                if ((boolean) Datamodel.get(str + ".Enable")) {
                    // The SSID is passed to Wifi.addProfile as read, and a false return becomes
                    // INTERNAL_ERROR.
                    String wlanSSID = (String) Datamodel.get(str + ".SSID");

                    // The passphrase lookup matches SSIDReference against the SSID instance
                    // path.
                    if (Wifi.addProfile(context, wlanSSID, getPassword(str))) {
                        description = "Successfully added WiFi profile";
                        Log.d(tag, description);
                    } else {
                        result = CWMPResultCode.INTERNAL_ERROR;
                        description = "Unable to add a new WiFi profile";
                        Log.d(tag, description);
                    }
                } else {
                    // if Enable == false
                    return new HookResponse.Builder().build();
                }
            } catch (Exception e) {
                // Exceptions from SDK, the Datamodel, Wifi or getPassword all end here, and their
                // toString becomes the description.
                description = e.toString();
                Log.e(tag, getClass().getSimpleName(), e);
                result = CWMPResultCode.INTERNAL_ERROR;
            }
        } while (false);

        return new HookResponse.Builder().withResultCode(result).withDescription(description).build();
    }

    @Override
    public void cleanup() {

    }

    @Override
    public String name() {
        return object;
    }

    // Rebuilds a string from encodedChars; the transform methods are resolved reflectively and cached
    private static void decode(int offset, int length, char seed, Object[] result) {
        // Characters are rebuilt in two passes. The first turns encodedChars[offset + i] into a
        // long through the reflective "y" and then "u" steps, with "u" also given the position,
        // decodeKey and seed. The second narrows each long to a char. Any failure escapes through
        // sneakyThrow.
        try {
            DecodeState state = new DecodeState();
            long[] values = new long[length];
            state.index = 0;
            // Nothing in this loop body assigns state.index; it moves only through the "C" call,
            // which receives state as both arguments, so the loop ends only if that call advances
            // it.
            while (state.index < length) {
                int index = state.index;
                char encoded = encodedChars[offset + state.index];
                long transformed;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflective Method is looked up in ReflectionCache by a fixed int key
                    // and stored after the first ReflectionCache.loadClass, so later characters
                    // and later calls skip the class load.
                    Object method = ReflectionCache.methods.get(-765949735);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char selector = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int start = Color.argb(0, 0, 0, 0) + 1528;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class<?>) ReflectionCache.loadClass(selector, start,
                                14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("y", int.class);
                        ReflectionCache.methods.put(-765949735, method);
                    }
                    // The method is invoked statically with a null receiver, and its result is
                    // cast to Long, so a method returning any other type would throw here.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown when
                    // present, surfacing the original error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // position is the character's index within this string, not within encodedChars.
                long position = state.index;
                long key = decodeKey;
                long decodedValue;
                try {
                    // Arguments are filled in the order transformed, position, key, seed, matching
                    // the (long, long, long, int) signature looked up below.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = position;
                    args[0] = transformed;
                    Object method = ReflectionCache.methods.get(-367153876);
                    if (method == null) {
                        char selector = (char) (KeyEvent.keyCodeFromString("") + 28309);
                        int start = 5610 - View.combineMeasuredStates(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionCache.loadClass(selector, start,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22))
                                .getMethod("u", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-367153876, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index was captured before the reflective calls, so the slot written here does
                // not depend on what those calls do to state.
                values[index] = decodedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // This shares its key with the lookup in the second loop, so once the first
                    // loop has run, the second loop finds the method cached.
                    Object method = ReflectionCache.methods.get(-125461971);
                    if (method == null) {
                        char selector = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionCache.loadClass(selector,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 6863,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 27))
                                .getMethod("C", Object.class, Object.class);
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
            // Second pass: each long is narrowed to a char, keeping only its low 16 bits.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-125461971);
                    if (method == null) {
                        char selector = (char) (android.os.Process.myPid() >> 22);
                        int start = 6863 - ExpandableListView.getPackedPositionChild(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.loadClass(selector, start,
                                27 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("C", Object.class, Object.class);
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
            // The caller reads the rebuilt string from result[0].
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as it is, checked or not, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable be thrown without a throws clause; the
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

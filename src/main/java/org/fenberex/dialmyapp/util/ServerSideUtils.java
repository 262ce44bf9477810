/*
 * Builds the JSON message that reports a deleted contact, whose action key is rebuilt at runtime
 * by decode from the packed encodedChars array instead of being written as a literal. decode
 * unpacks every packed char, cuts out a slice, then optionally unmasks, rotates, reverses and
 * shifts it, in that order. The per-character steps call static helper methods that are found by
 * reflection once and then kept in ReflectCache.methodCache under fixed integer keys. All fields
 * are static, so every call shares the counters and the cache, and any failure inside decode
 * reaches the caller unchanged through sneakyThrow.
 */
package org.fenberex.dialmyapp.util;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import internal.DecodeState;
import internal.ReflectCache;

/**
 * Nothing here is per instance; concurrent callers read and write the same static counters.
 */
public class ServerSideUtils {
    /**
     * Each counter is reassigned as some other counter plus a constant, modulo 128, so it stays
     * within 0 to 127. decode picks its loop branches from the parity of these values.
     */
    private static int decodeSeed;
    private static int decodeParity = 1;
    /**
     * jsonParity is only ever written, never read.
     */
    private static int jsonParity;
    private static int jsonSeed = 1;
    /**
     * Six packed chars; every decode call unpacks the whole array before taking its slice.
     */
    private static char[] encodedChars = {'\u5e81', '\u5f14', '\u5f2b', '\u5f15', '\u5f2b', '\u5f10'};

    /**
     * Returns an object with three entries. On a JSONException the trace is printed and the object
     * is still returned, holding whatever entries were put before the failure.
     */
    public static JSONObject getJSONObjectForContactDeleted(String phone) {
        JSONObject jsonObject = new JSONObject();
        try {
            Object[] value = new Object[1];
            // Arguments are start 0, length 6, shift 179 and rotation 5, so the slice covers all
            // six packed chars. There is no reversal, and the six mask entries route each char to
            // helper "j" (1) or "l" (0). The decoded string comes back in value[0].
            decode(new int[]{0, 6, 179, 5}, false, new byte[]{(byte) 0, (byte) 1, (byte) 1, (byte) 0, (byte) 1, (byte) 1}, value);
            // The decoded string is the key and the literal is its value; intern returns the
            // canonical String instance.
            jsonObject.put(((String) value[0]).intern(), "phone.profile.linkage");
            jsonObject.put("sub-action", "remove");
            // The phone string is stored as given; org.json's put with a null value removes the
            // key instead of storing it.
            jsonObject.put("profile", phone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        jsonParity = (jsonSeed + 41) % 128;
        return jsonObject;
    }

    // Rebuilds a string from encodedChars; params holds start, length, shift and rotation.
    private static void decode(int[] params, boolean reverse, byte[] mask, Object[] result) {
        // A single catch around the whole body sends every throwable, checked ones from reflection
        // included, through sneakyThrow without wrapping.
        try {
            DecodeState state = new DecodeState();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] unpacked = new char[sourceLength];
                decodeParity = (decodeSeed + 125) % 128;
                int i = 0;
                // Each packed char is passed as an int to static helper "f", and the char it
                // returns lands at the same index. encodedChars itself is never modified.
                while (i < sourceLength) {
                    int step = decodeSeed + 45;
                    decodeParity = step % 128;
                    // Both branches invoke the same cached method key. They differ only in how the
                    // loadClass arguments are computed on a cache miss, and in how i moves
                    // afterwards.
                    if (step % 2 == 0) {
                        char c = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The first lookup misses, so the class is loaded and its Method
                            // stored under this key. Later calls skip the reflective lookup.
                            Object method = ReflectCache.methodCache.get(-1891236867);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass((char) (47720
                                        - ImageFormat.getBitsPerPixel(0)),
                                        617 - ExpandableListView.getPackedPositionChild(0L),
                                        (android.os.Process.myPid() >> 22) + 16)).getMethod("f", int.class);
                                ReflectCache.methodCache.put(-1891236867, method);
                            }
                            // A null receiver means the helper is static; its boxed Character
                            // result is unboxed to char.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the helper's own exception, so the cause is
                            // rethrown when present to let callers see the original error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unpacked[i] = charValue;
                        i >>>= 0;
                        continue;
                    }
                    char c = source[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectCache.methodCache.get(-1891236867);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectCache.loadClass((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) + 47720), 618 - KeyEvent.getDeadChar(0, 0),
                                    Drawable.resolveOpacity(0, 0) + 16)).getMethod("f", int.class);
                            ReflectCache.methodCache.put(-1891236867, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    unpacked[i] = charValue;
                    i++;
                }
                source = unpacked;
            }
            char[] chars = new char[length];
            // Copies params[1] chars starting at params[0]. A start plus length past the array end
            // throws ArrayIndexOutOfBoundsException.
            System.arraycopy(source, start, chars, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                // Unmasking is chained: each char is decoded together with the previous output
                // char, starting from '\0' for the first.
                char previous = '\0';
                while (state.index < length) {
                    decodeParity = (decodeSeed + 65) % 128;
                    int index = state.index;
                    char current = chars[state.index];
                    // A mask value of 1 selects helper "j"; any other value selects "l". Both take
                    // the current char first and the previous char second.
                    if (mask[state.index] == 1) {
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectCache.methodCache.get(26014196);
                            if (method == null) {
                                method = ((Class) ReflectCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                        >> 16), 7838 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        13 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("j", int.class, int.class);
                                ReflectCache.methodCache.put(26014196, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = charValue;
                    } else {
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectCache.methodCache.get(269668860);
                            if (method == null) {
                                char gravity = (char) Gravity.getAbsoluteGravity(0, 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectCache.loadClass(gravity,
                                        9512 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        37 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                        .getMethod("l", int.class, int.class);
                                ReflectCache.methodCache.put(269668860, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = charValue;
                    }
                    // previous is read from the output array, not the input, so every later char
                    // depends on all earlier decoded ones.
                    previous = unmasked[state.index];
                    // Advances the state to the next character.
                    try {
                        // The loop condition reads state.index and nothing else in the body
                        // changes it. Ending the loop therefore depends on this call updating
                        // state, which is passed as both arguments.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectCache.methodCache.get(-448244698);
                        if (method == null) {
                            char group = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int offset = ExpandableListView.getPackedPositionType(0L) + 11749;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectCache.loadClass(group, offset,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50))
                                    .getMethod("o", Object.class, Object.class);
                            ReflectCache.methodCache.put(-448244698, method);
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
                chars = unmasked;
            }
            // Rotates left by rotation places. With length 6 and rotation 5, tail is 1: copy[0..4]
            // goes to chars[1..5] and copy[5] to chars[0], giving c5 c0 c1 c2 c3 c4. A rotation
            // larger than length makes tail negative and arraycopy throws.
            if (rotation > 0) {
                decodeParity = (decodeSeed + 115) % 128;
                char[] copy = new char[length];
                // A copy is needed because both arraycopy calls write into chars while reading the
                // original order.
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
                decodeSeed = (decodeParity + 125) % 128;
            }
            // Skipped in the call shown, since reverse is false there.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int step = decodeParity + 27;
                    decodeSeed = step % 128;
                    int next;
                    if (step % 2 != 0) {
                        reversed[state.index] = chars[(length - state.index) >> 1];
                        next = state.index * 1;
                    } else {
                        reversed[state.index] = chars[length - state.index - 1];
                        next = state.index + 1;
                    }
                    state.index = next;
                }
                chars = reversed;
            }
            // Subtracts params[2] from every char, and char arithmetic wraps modulo 65536. With
            // shift 179, a char of value 180 becomes 1, and one of value 100 wraps to 65457.
            if (shift > 0) {
                decodeParity = (decodeSeed + 69) % 128;
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (chars[state.index] - params[2]);
                    state.index++;
                }
            }
            // result is an out-parameter: the caller reads the string from result[0].
            result[0] = new String(chars);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable is thrown as is.
     * Because T is inferred as an unchecked type at the call site, callers need not declare it.
     * The RuntimeException return type lets a caller write "throw sneakyThrow(t)" so the compiler
     * sees that the path ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a hidden value received as a callback, storing the value, default value and id attributes
 * that arrive as key-value pairs and exposing them through generated getters. setAttribute routes
 * each key to its field, but the id key is recognised only after the private static decode routine
 * rebuilds the expected key name at run time. decode looks up helper methods by reflection, caches
 * them in ReflectionCache.methodCache, and builds the string one character at a time from the
 * static byteData table. The static key fields are read by decode on every call and are shared by
 * all instances.
 */
package org.braledex.android.auth.callback;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import lombok.Getter;

import org.json.JSONObject;

import decoder.DecodeState;
import decoder.ReflectionCache;

/**
 * Callback that carries a hidden value together with its id and default value.
 */
@Getter
public class HiddenValueCallback extends AbstractCallback {

    /**
     * Passed unchanged as an argument of helper w when the first character is produced.
     */
    private static int builderKey = 1353917322;
    private static short[] shortData;
    /**
     * Encoded input for decode; the character loop reads it backwards from state.index, so its
     * length bounds the indexes decode may reach.
     */
    private static byte[] byteData = {113, 50};
    private static int lengthKey = -292802173;
    private static int indexKey = -1726241145;

    private String id;
    private String value;
    /**
     * Starts as the empty string rather than null, so its getter returns non-null until a
     * defaultValue attribute arrives.
     */
    private String defaultValue = "";

    public HiddenValueCallback() {
    }

    public HiddenValueCallback(JSONObject json, int index) {
        super(json, index);
    }

    @Override
    protected void setAttribute(String key, Object value) {
        // Each value is cast to String, so a non-string value for a known key raises
        // ClassCastException, while unknown keys are ignored without error.
        switch (key) {
            case "value":
                this.value = (String) value;
                break;
            case "defaultValue":
                defaultValue = (String) value;
                break;
            default:
                // the id key is stored encoded and only decoded when the hash matches
                if (key.hashCode() == 3355) {
                    // The readings below are turned into -1, 0 or 1 by sign before use; for
                    // example, a positive CPU time gives mask (byte) (1 - 1) = 0, and a zero
                    // reading gives -1.
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    Object[] decoded = new Object[1];
                    decode(-75 - TextUtils.indexOf("", "", 0),
                            (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                            (short) (ViewConfiguration.getEdgeSlop() >> 16),
                            1103162918 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                            -2006423375 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                            decoded);
                    // The match is made with equals, so it depends on content only, not on
                    // interning.
                    if (key.equals(((String) decoded[0]).intern())) {
                        id = (String) value;
                    }
                }
                break;
        }
    }

    /**
     * Delegates to the superclass and does not assign this class's value field, which only
     * setAttribute writes here.
     */
    public void setValue(String value) {
        super.setValue(value);
    }

    @Override
    public String getType() {
        return "HiddenValueCallback";
    }

    /**
     * Decodes an embedded string and stores it in {@code out[0]}.
     */
    private static void decode(int lengthSeed, byte mask, short offset, int builderSeed, int start, Object[] out) {
        // Any throwable, checked or not, is passed to sneakyThrow at the end, so callers see the
        // original exception without a throws clause.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = HiddenValueCallback.lengthKey;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthSeed;
                // Each helper is looked up once per cache key and then reused; the same key serves
                // v at both call sites, so whichever runs first fills the cache.
                Object method = ReflectionCache.methodCache.get(-1822147098);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("") + 6125),
                            9423 - (ViewConfiguration.getScrollBarSize() >> 8),
                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 19))
                            .getMethod("v", int.class, int.class);
                    ReflectionCache.methodCache.put(-1822147098, method);
                }
                // v receives (lengthSeed, lengthKey); a result of -1 marks the data as encoded and
                // causes the length to be recomputed below.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the helper's own
                // exception, and each reflective call here follows this pattern.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean encoded = length == -1;
            if (encoded) {
                byte[] data = byteData;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decodedData = new byte[dataLength];
                    // Each byte passes through helper x one at a time, and the result replaces
                    // data only locally, leaving the static byteData array untouched.
                    for (int i = 0; i < dataLength; i++) {
                        byte decodedByte;
                        try {
                            Object[] args = {(int) data[i]};
                            Object method = ReflectionCache.methodCache.get(342870489);
                            if (method == null) {
                                char first = (char) (51665 - TextUtils.indexOf("", '0', 0));
                                float maxVolume = AudioTrack.getMaxVolume();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(first,
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4148,
                                        18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("x", int.class);
                                ReflectionCache.methodCache.put(342870489, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedData[i] = decodedByte;
                    }
                    data = decodedData;
                }
                if (data != null) {
                    byte[] source = byteData;
                    int indexKey = HiddenValueCallback.indexKey;
                    int index;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = start;
                        Object method = ReflectionCache.methodCache.get(-1822147098);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 6125), Color.red(0) + 9423,
                                    Color.green(0) + 19)).getMethod("v", int.class, int.class);
                            ReflectionCache.methodCache.put(-1822147098, method);
                        }
                        index = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The byte read from byteData is XORed and truncated to 8 bits, so only the
                    // constant's low byte matters, and it is then added to lengthKey XORed with
                    // the constant's low 32 bits.
                    length = (byte) ((byte) (int) (source[index] ^ 0xe3755a2cee8c31c9L)
                            + (int) (HiddenValueCallback.lengthKey ^ 0xe3755a2cee8c31c9L));
                } else {
                    // Reached only when data is null; the length then comes from shortData with
                    // truncation to 16 bits.
                    length = (short) ((short) (int) (shortData[start
                            + (int) (indexKey ^ 0xe3755a2cee8c31c9L)] ^ 0xe3755a2cee8c31c9L)
                            + (int) (HiddenValueCallback.lengthKey ^ 0xe3755a2cee8c31c9L));
                }
            }
            if (length > 0) {
                // The first read position is derived from start, the length and the XORed
                // indexKey, plus 1 on the encoded path, and reading then moves downward from it.
                state.index = start + length - 2 + (int) (indexKey ^ 0xe3755a2cee8c31c9L) + (encoded ? 1 : 0);
                int builderKey = HiddenValueCallback.builderKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = builderKey;
                    args[1] = builderSeed;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-674996698);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                6348 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                44 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("w", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-674996698, method);
                    }
                    // w receives the state, builderSeed, builderKey and builder; its return value
                    // is cast to StringBuilder and receives state.current as the first character.
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] data = byteData;
                if (data != null) {
                    int dataLength = data.length;
                    byte[] decodedData = new byte[dataLength];
                    for (int i = 0; i < dataLength; i++) {
                        // This XORed local copy only decides between byteData and shortData; the
                        // loop below reads byteData directly and XORs each byte itself.
                        decodedData[i] = (byte) (int) (data[i] ^ 0xe3755a2cee8c31c9L);
                    }
                    data = decodedData;
                }
                boolean fromBytes = data != null;
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 more; with length 3 it runs for count 1 and 2.
                state.count = 1;
                while (state.count < length) {
                    if (fromBytes) {
                        byte next = (byte) (int) (byteData[state.index--] ^ 0xe3755a2cee8c31c9L);
                        // Each character is the previous one plus the transformed byte, so
                        // characters are stored as differences; for example, previous 'a' (97)
                        // with a transformed delta of 1 gives 'b' (98).
                        state.current = (char) (state.previous + ((byte) (next + offset) ^ mask));
                    } else {
                        short next = (short) (int) (shortData[state.index--] ^ 0xe3755a2cee8c31c9L);
                        state.current = (char) (state.previous + ((short) (next + offset) ^ mask));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            // When length is zero or negative, the loop is skipped and out[0] is the empty string.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so the throwable is rethrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Wraps a value thrown by script code in a Java exception that records the source name and line.
 * When the value is a NativeError and feature flag 10 is on, the constructor also gives it
 * fileName and lineNumber properties and a stack source. details() turns the wrapped value into
 * message text through a chain of fallbacks, and for a null value it builds the text at runtime
 * through decode. decode finds helper methods by reflection, keeps them in Reflect.methodCache
 * under integer keys, and reads characters from the static tables. The static counters are shared,
 * unsynchronized state that the constructor, details, getValue and decode update in passing.
 */
package org.mozilla.javascript;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import x.DecodeInfo;
import x.FeatureFlagHolder;
import x.Reflect;
import x.ScopeHolder;

/**
 * This class reports Rhino runtime errors as a
 * Java exception.
 *
 * @see RhinoException
 */
public class JavaScriptException
    extends RhinoException
{
    private static final long serialVersionUID = -7666130513694669293L;

    /**
     * Each counter update adds a small constant and reduces modulo 128, so after its first update
     * a counter stays in 0..127. The parity of the step before reduction selects branches.
     */
    private static int counterA = 1;
    private static int counterB;
    private static int seedA = 238612624;
    private static int seedB = -292802171;
    /**
     * decode reads this table in two roles, as per-character input and as a key table after each
     * byte passes through a reflective helper. When it is null, decode reads shortTable instead.
     */
    private static byte[] byteTable = {-55, 62, -50, -55};
    private static int seedC = 711497348;
    private static int indexA;
    private static int indexB = 1;
    private static short[] shortTable;

    /**
     * The thrown script value, which may be null; details() treats null on its own path.
     */
    private Object value;

    public JavaScriptException(Object value, String sourceName, int lineNumber)
    {
        // Records the origin before the value is stored, with no line source text and column 0.
        recordErrorOrigin(sourceName, lineNumber, null, 0);
        this.value = value;
        // Only NativeError values are patched, and only while flag 10 is enabled; any other value
        // is stored as given.
        if (value instanceof NativeError && FeatureFlagHolder.getInstance().isEnabled(10)) {
            // Fill in fileName and lineNumber automatically for Error
            // instances if they do not already exist.
            int step = counterB + 33;
            // For example, counterB 0 gives step 33, so counterA becomes 33 and the odd step skips
            // the block below.
            counterA = step % 128;
            NativeError error = ((NativeError)value);
            boolean hasFileName = error.has("fileName", error);
            if (step % 2 == 0) {
                // always throws NullPointerException
                int length = ((Object[]) null).length;
            }
            // Existing properties win, so an Error that already names its file keeps that name.
            if (!hasFileName) {
                error.put("fileName", error, sourceName);
            }
            if (!error.has("lineNumber", error)) {
                step = counterA + 107;
                counterB = step % 128;
                // The line is boxed as an Integer so that script code reads it as a number.
                error.put("lineNumber", error, Integer.valueOf(lineNumber));
            }
            // Makes this exception the source that the Error's stack text is taken from.
            error.setStackProvider(this);
            step = counterA + 37;
            counterB = step % 128;
        }
    }

    /**
     * @return a string representation of the value of the exception. If the
     * value object of this exception is a NativeError object then the result
     * of calling toString() on that is returned. Otherwise, the string
     * representation of the wrapped object is returned.
     */
    @Override
    public String details()
    {
        Object value = this.value;
        // A null value skips all conversions and takes the decoded text at the end of the method.
        if (value != null) {
            if (value instanceof NativeError) {
                int step = counterB + 47;
                counterA = step % 128;
                // A NativeError formats itself, typically as its name and message, instead of
                // going through ScriptRuntime conversion.
                return value.toString();
            }
            try {
                // Script conversion follows JavaScript rules and can run script-defined toString
                // code, which may throw.
                return ScriptRuntime.toString(value);
            } catch (RuntimeException rte) {
                Object current = this.value;
                // The fallback re-reads the field, uses the default object string for a
                // ScopeHolder, and uses Java toString for anything else.
                if (current instanceof ScopeHolder) {
                    return ScriptRuntime.defaultObjectToString((ScopeHolder)current);
                }
                String text = current.toString();
                int step = counterA + 7;
                counterB = step % 128;
                return text;
            }
        }
        // text for a null value is stored encoded
        int lengthSeed = ImageFormat.getBitsPerPixel(0) - 71;
        byte xorKey = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The sign of the CPU time minus one, so a positive time gives 0 and a zero time gives -1.
        short addend = (short) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        int firstCharSeed = TextUtils.indexOf("", '0', 0) + 525025046;
        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
        int startIndex = (elapsedCpuTime1 < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) + 991647922;
        Object[] result = new Object[1];
        decode(lengthSeed, xorKey, addend, firstCharSeed, startIndex, result);
        // Interning makes repeated calls return the same String instance for equal text.
        return ((String) result[0]).intern();
    }

    /**
     * @return the value thrown as an exception
     */
    public Object getValue()
    {
        int step = counterA + 1;
        counterB = step % 128;
        Object value = this.value;
        step = counterB + 53;
        counterA = step % 128;
        // Step parity picks this branch; otherwise the stored value, which may be null, is
        // returned unchanged.
        if (step % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        return value;
    }

    /**
     * Writes its result into out[0], a one-element array, on both normal exits. Any Throwable is
     * re-raised unchecked through sneakyThrow.
     */
    private static void decode(int lengthSeed, byte xorKey, short addend, int firstCharSeed, int startIndex, Object[] out) {
        try {
            // Carries index, count, ch and prev between the helper calls and the loop.
            DecodeInfo decodeInfo = new DecodeInfo();
            StringBuilder sb = new StringBuilder();
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = seedB;
                args[0] = lengthSeed;
                Object method = Reflect.methodCache.get(-1822147098);
                if (method == null) {
                    method = ((Class) Reflect.loadClass((char) (6125
                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9423,
                            19 - View.resolveSizeAndState(0, 0, 0))).getMethod("v", int.class, int.class);
                    Reflect.methodCache.put(-1822147098, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A length of -1 marks the form whose real length is read from a table; the flag also
            // shifts the start index by one later.
            int lengthEscaped = length == -1 ? 1 : 0;
            if (lengthEscaped != 0) {
                int step = indexA + 35;
                indexB = step % 128;
                byte[] keyTable = byteTable;
                if (step % 2 == 0) {
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
                if (keyTable != null) {
                    int tableLength = keyTable.length;
                    byte[] decodedByteArray = new byte[tableLength];
                    // Each key byte is replaced by the result of helper x. Only the local
                    // reference changes, and byteTable keeps its contents.
                    for (int i = 0; i < tableLength; i++) {
                        byte decodedByte;
                        try {
                            Object[] args = {(int) keyTable[i]};
                            Object method = Reflect.methodCache.get(342870489);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) Reflect.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 51665),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4149,
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 17))
                                        .getMethod("x", int.class);
                                Reflect.methodCache.put(342870489, method);
                            }
                            decodedByte = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedByteArray[i] = decodedByte;
                    }
                    keyTable = decodedByteArray;
                }
                // keyTable can be null here only when byteTable is null.
                if (keyTable == null) {
                    length = (short) ((short) (int) (shortTable[startIndex
                            + (int) (seedC ^ 0xe3755a2cee8c31c9L)] ^ 0xe3755a2cee8c31c9L)
                            + (int) (seedB ^ 0xe3755a2cee8c31c9L));
                } else {
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = seedC;
                        args[0] = startIndex;
                        Object method = Reflect.methodCache.get(-1822147098);
                        if (method == null) {
                            method = ((Class) Reflect.loadClass((char) ((ViewConfiguration.getTouchSlop()
                                    >> 8) + 6125), 9423 - View.combineMeasuredStates(0, 0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 20)).getMethod("v", int.class, int.class);
                            Reflect.methodCache.put(-1822147098, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // In this form the length comes from a single table byte plus an offset.
                    length = (byte) ((byte) (int) (byteTable[tableIndex] ^ 0xe3755a2cee8c31c9L)
                            + (int) (seedB ^ 0xe3755a2cee8c31c9L));
                }
            }
            if (length > 0) {
                int step = indexB + 63;
                indexA = step % 128;
                // Reading starts at this index and walks downward, since the loop reads index and
                // then decrements it.
                decodeInfo.index = (startIndex + length - 2) + (int) (seedC ^ 0xe3755a2cee8c31c9L) + lengthEscaped;
                Object firstResult;
                try {
                    Object[] args = new Object[4];
                    args[3] = sb;
                    args[2] = seedA;
                    args[1] = firstCharSeed;
                    args[0] = decodeInfo;
                    Object method = Reflect.methodCache.get(-674996698);
                    if (method == null) {
                        method = ((Class) Reflect.loadClass((char) View.resolveSize(0, 0),
                                6348 - TextUtils.getOffsetBefore("", 0),
                                44 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("w", Object.class, int.class, int.class, Object.class);
                        Reflect.methodCache.put(-674996698, method);
                    }
                    // Helper w produces the first character in decodeInfo.ch and returns the
                    // builder it is appended to.
                    firstResult = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) firstResult).append(decodeInfo.ch);
                // Each later character is prev plus a decoded delta, so characters are stored as
                // differences.
                decodeInfo.prev = decodeInfo.ch;
                // Only whether this copy is null matters below; the loop reads byteTable itself.
                byte[] charTable = byteTable;
                if (charTable != null) {
                    int tableStep = indexB + 93;
                    indexA = tableStep % 128;
                    int tableLength = charTable.length;
                    byte[] decodedByteArray = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        int loopStep = indexA + 115;
                        indexB = loopStep % 128;
                        decodedByteArray[i] = (byte) (int) (charTable[i] ^ 0xe3755a2cee8c31c9L);
                    }
                    charTable = decodedByteArray;
                }
                boolean hasByteTable;
                if (charTable != null) {
                    int flagStep = indexA + 85;
                    indexB = flagStep % 128;
                    hasByteTable = true;
                } else {
                    hasByteTable = false;
                }
                // Counting starts at 1 because the first character is already appended, so a
                // length of 3 runs the loop twice.
                decodeInfo.count = 1;
                while (decodeInfo.count < length) {
                    if (hasByteTable) {
                        byte encoded = (byte) (int) (byteTable[decodeInfo.index--] ^ 0xe3755a2cee8c31c9L);
                        // For example, prev 65 ('A') and a decoded delta of 1 give 66 ('B').
                        decodeInfo.ch = (char) (decodeInfo.prev + ((byte) (encoded + addend) ^ xorKey));
                    } else {
                        short encoded = (short) (int) (shortTable[decodeInfo.index--] ^ 0xe3755a2cee8c31c9L);
                        // Same rule as the byte path, but with 16-bit table entries.
                        decodeInfo.ch = (char) (decodeInfo.prev + ((short) (encoded + addend) ^ xorKey));
                    }
                    sb.append(decodeInfo.ch);
                    decodeInfo.prev = decodeInfo.ch;
                    decodeInfo.count++;
                }
                out[0] = sb.toString();
                return;
            }
            out[0] = sb.toString();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only ends the statement.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable passes through without being declared.
        throw (T) thrown;
    }
}

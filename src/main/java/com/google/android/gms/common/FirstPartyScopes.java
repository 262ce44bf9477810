/*
 * Builds the one public string constant while the class loads. The static block sets seed through
 * initCounter, works out an offset, a shift and a length, and passes them with a char array to
 * decodeScope. decodeScope adds the offset to each char and maps it through a reflectively
 * resolved method keyed by seed. It then rotates the result left by shift and reverses it. The
 * fields sequenceA, sequenceB, tempIndex and counter only cycle modulo 128 here and never reach
 * the decoded characters. A failure anywhere is rethrown unchecked, so it surfaces as a class
 * initialization error.
 */
package com.google.android.gms.common;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.CharDecoderState;
import runtime.ReflectionCache;

public class FirstPartyScopes {
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int tempIndex = 1;
    private static int seed;
    private static int counter;

    static {
        // This must come first, because decodeScope hands seed to the character mapping call, and
        // seed has no initializer of its own.
        FirstPartyScopes.initCounter();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The nested conditional reduces the packed position to its sign, -1, 0 or 1, before
        // adding 169; the packed position of group 0 is 0, giving 169.
        int offset = (((packedPositionForGroup > 0L ? 1 : (packedPositionForGroup == 0L ? 0 : -1)) < 0 ? -1 : packedPositionForGroup == 0L ? 0 : 1)) + 169;
        // Color.argb with all four components 0 packs to 0, so shift is 43.
        int shift = 43 - Color.argb(0, 0, 0, 0);
        // Shifting right by 16 turns any velocity below 65536 into 0, leaving 48.
        int length = 48 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char[] chars = {};
        Object[] out = new Object[1];
        // The result comes back through out[0] rather than a return value, so it must be cast
        // before interning.
        FirstPartyScopes.decodeScope(offset, shift, length, true, chars, out);
        // Interning makes the constant the pooled instance of its text.
        GAMES_1P = ((String) out[0]).intern();
        int step = FirstPartyScopes.counter + 15;
        FirstPartyScopes.tempIndex = step % 128;
        int parity = step % 2;
    }
    /**
     * The blank final is assigned by the static block above; Java allows that before its textual
     * declaration because the block writes it and never reads it.
     */
    public static final String GAMES_1P;

    // Decodes the obfuscated characters into out[0]; the result is optionally rotated and reversed.
    private static void decodeScope(int offset, int shift, int length, boolean reverse, char[] chars, Object[] out) {
        try {
            // decoder carries index, value and shift, and the same object is handed to the
            // reflective helpers, so they can read and change the loop position.
            CharDecoderState decoder = new CharDecoderState();
            char[] decoded = new char[length];
            decoder.index = 0;
            while (true) {
                Exception e;
                decodeChars: {
                    try {
                        // The labeled block is left only here, once index reaches length, which
                        // jumps to the rotation step.
                        if (decoder.index >= length) {
                            break decodeChars;
                        }
                        int step = sequenceA + 121;
                        sequenceB = step % 128;
                        int parity = step % 2;
                    }
                    catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    decoder.value = chars[decoder.index];
                    // Each input char is offset by adding the offset, so with offset 169 a char 1
                    // becomes 170 before mapping.
                    decoded[decoder.index] = (char) (offset + decoder.value);
                    int position = decoder.index;
                    char c = decoded[position];
                    int key = seed;
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // The Method is looked up in the shared cache by a fixed integer key; it
                        // is resolved through loadClass only on the first miss and is then stored,
                        // so later chars reuse it.
                        Object method = ReflectionCache.methods.get(-867807859);
                        if (method == null) {
                            char classKey = (char) (TextUtils.lastIndexOf((CharSequence) "", (char) 48) + 29791);
                            float distance = PointF.length(0.0f, 0.0f);
                            method = ((Class<?>) ReflectionCache.loadClass(classKey, 5338 - ((distance > 0.0f ? 1 : (distance == 0.0f ? 0 : -1))), 22 - KeyEvent.normalizeMetaState(0))).getMethod("", Integer.TYPE, Integer.TYPE);
                            ReflectionCache.methods.put(-867807859, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable caught) {
                        // Reflection wraps exceptions thrown by the target, so the cause is
                        // rethrown when present to keep the original exception type.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // The mapped char overwrites the offset char at the same position.
                    decoded[position] = charValue;
                    // The loop body never increments decoder.index itself, so progress toward the
                    // exit at index >= length depends on this call changing it; continue then
                    // restarts the check.
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object method = ReflectionCache.methods.get(-121657094);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 7814 + (ViewConfiguration.getScrollDefaultDelay() >> 16) - 5, (18 - (ViewConfiguration.getFadingEdgeLength() >> 16)))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-121657094, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    }
                    catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                // The rotation runs only for a positive shift and moves the first shift chars to
                // the end: for length 5 and shift 2, "abcde" becomes "cdeab". The copy into
                // rotated is needed because arraycopy would otherwise overwrite chars it still has
                // to read, and shift must not exceed length.
                if ((shift > 0 ? 0 : 1) != 1) {
                    decoder.shift = shift;
                    char[] rotated = new char[length];
                    System.arraycopy(decoded, 0, rotated, 0, length);
                    System.arraycopy(rotated, 0, decoded, length - decoder.shift, decoder.shift);
                    System.arraycopy(rotated, decoder.shift, decoded, 0, length - decoder.shift);
                }
                // The reversal writes into a fresh array and then swaps it in, so "cdeab" becomes
                // "baedc".
                if (reverse) {
                    int step = sequenceB + 3;
                    sequenceA = step % 128;
                    int parity = step % 2;
                    char[] reversed = new char[length];
                    try {
                        decoder.index = 0;
                    }
                    catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    while (true) {
                        int hasMore;
                        try {
                            hasMore = decoder.index < length ? 1 : 0;
                        }
                        catch (Exception caught) {
                            e = caught;
                            throw e;
                        }
                        if (hasMore != 1) {
                            decoded = reversed;
                            break;
                        }
                        // Position i takes the char from the mirrored position length - i - 1.
                        reversed[decoder.index] = decoded[length - decoder.index - 1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object method = ReflectionCache.methods.get(-121657094);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 7809 - TextUtils.getOffsetBefore("", 0), 18 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-121657094, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        int nextStep = sequenceA + 45;
                        sequenceB = nextStep % 128;
                        int nextParity = nextStep % 2;
                    }
                }
                out[0] = new String(decoded);
                return;
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The private constructor keeps the class from being instantiated; it only holds the static
     * constant.
     */
    private FirstPartyScopes() {
    }

    static void initCounter() {
        // The sum works out to -1471491330, which is the key passed with every char.
        seed = -1471491437 + 107;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so checked exceptions pass
        // through without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}

/*
 * Parses or reads a Tink keyset and turns it into a KeysetHandle only after checking that no key
 * carries secret material. parseFrom takes raw bytes and read takes a KeysetReader. Both pass the
 * Keyset through validate before KeysetHandle.fromKeyset, so a rejected keyset never yields a
 * handle. validate builds its error message at throw time by calling decodeString on the shared
 * encodedData array. The four static int counters are shared state: parseFrom, read, validate and
 * decodeString all update them, and decodeString uses them to choose between branches.
 */
package com.google.crypto.tink;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.Keyset;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.Iterator;

import runtime.DecodeState;
import runtime.MethodCache;

/**
 * @deprecated Loads keysets that must not contain secret key material.
 */
@Deprecated
public final class NoSecretKeysetHandle {
    /**
     * Every write to these counters is a non-negative sum taken modulo 128, so after their first
     * update they stay within 0..127. Their starting values are 0, 1, 1 and 0.
     */
    private static int stateIndexPrimary;
    private static int stateIndexSecondary = 1;
    private static int stateIndexMain = 1;
    private static int stateIndexAlt;
    /**
     * Holds the 35 source characters that decodeString transforms. validate asks for offset 0 and
     * count 35, so its message draws on the whole array.
     */
    private static char[] encodedData = {'\u5e1a', '\u5e43', '\u5e66', '\u5e6e', '\u5e60', '\u5e61', '\u5e66',
            '\u5e40', '\u5e4f', '\u5e62', '\u5e65', '\u5e46', '\u5e4c', '\u5e6d', '\u5e60', '\u5e66', '\u5e61',
            '\u5e67', '\u5e6f', '\u5e6c', '\u5e61', '\u5e62', '\u5e65', '\u5e7c', '\u5e66', '\u5e66', '\u5e40',
            '\u5e4b', '\u5e63', '\u5e64', '\u5e7b', '\u5e60', '\u5e6f', '\u5e61', '\u5e7a'};

    @Deprecated
    public static final KeysetHandle parseFrom(byte[] bytes) throws GeneralSecurityException {
        // Advances the shared counter. The parity result is computed but never read here.
        int counter = stateIndexMain + 95;
        stateIndexAlt = counter % 128;
        int parity = counter % 2;
        KeysetHandle keysetHandle;
        try {
            // Uses the empty extension registry. Malformed bytes raise
            // InvalidProtocolBufferException, which the catch below turns into
            // GeneralSecurityException, so callers only handle one checked type for bad input.
            Keyset keyset = Keyset.parseFrom(bytes, ExtensionRegistryLite.getEmptyRegistry());
            // Must run before fromKeyset, so that a keyset with secret or unknown material fails
            // before any handle exists.
            validate(keyset);
            keysetHandle = KeysetHandle.fromKeyset(keyset);
        } catch (InvalidProtocolBufferException e) {
            throw new GeneralSecurityException("invalid keyset");
        }
        // Updates stateIndexMain from stateIndexAlt, and the parity of the sum picks the return
        // path. For example, stateIndexAlt 0 gives 39, which is odd and returns at once.
        int nextCounter = stateIndexAlt + 39;
        stateIndexMain = nextCounter % 128;
        if ((nextCounter % 2 == 0 ? 0 : 1) != 0) {
            return keysetHandle;
        }
        try {
            int length = ((Object[]) null).length;
            return keysetHandle;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static final KeysetHandle read(KeysetReader keysetReader) throws GeneralSecurityException, IOException {
        // Keeps the same counter scheme as parseFrom, but here the sum is stored into
        // stateIndexMain.
        int counter = stateIndexAlt + 93;
        stateIndexMain = counter % 128;
        int parity = counter % 2;
        // Unlike parseFrom, nothing wraps this call. An IOException or GeneralSecurityException
        // from the reader reaches the caller unchanged.
        Keyset read = keysetReader.read();
        // Runs before fromKeyset for the same reason as in parseFrom: a rejected keyset must not
        // produce a handle.
        validate(read);
        KeysetHandle fromKeyset = KeysetHandle.fromKeyset(read);
        int nextCounter = stateIndexMain + 15;
        stateIndexAlt = nextCounter % 128;
        // Returns directly when nextCounter is even. For example, stateIndexMain 1 gives 16.
        if ((nextCounter % 2 != 0 ? 0 : 1) != 0) {
            return fromKeyset;
        }
        try {
            int quotient = 86 / 0;
            return fromKeyset;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rejects keysets that contain unknown, symmetric or private key material.
    private static void validate(Keyset keyset) throws GeneralSecurityException {
        // An empty key list skips the loop, and validate returns normally.
        Iterator<Keyset.Key> keysItr = keyset.getKeyList().iterator();
        // The 32/80 ternary only tests hasNext. The loop walks each key in order and stops at the
        // first one that is rejected.
        while ((keysItr.hasNext() ? 32 : 80) == 32) {
            int counter = stateIndexMain + 93;
            stateIndexAlt = counter % 128;
            int parity = counter % 2;
            Keyset.Key key = keysItr.next();
            // Keys with UNKNOWN_KEYMATERIAL skip both inner checks and fall straight through to
            // the throw.
            if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.UNKNOWN_KEYMATERIAL) {
                int typeCounter = stateIndexMain + 35;
                stateIndexAlt = typeCounter % 128;
                int typeParity = typeCounter % 2;
                // Any type other than SYMMETRIC or ASYMMETRIC_PRIVATE, for example
                // ASYMMETRIC_PUBLIC, is accepted, and the loop continues with the next key. The
                // two rejected types fall through to the throw.
                if ((key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.SYMMETRIC ? 0 : 1) == 0
                        && key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PRIVATE) {
                    int skipCounter = stateIndexMain + 47;
                    stateIndexAlt = skipCounter % 128;
                    int skipParity = skipCounter % 2;
                    continue;
                }
            }
            // The entries are read as offset 0, count 35, shift 0 and rotation 20. The flags array
            // has 35 entries, one per copied character.
            int[] params = {0, 35, 0, 20};
            byte[] flags = {0, 1, 0, 0, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 0, 1, 0, 1, 0, 1,
                    0, 1, 1};
            Object[] result = new Object[1];
            // Passes reverse as false, so the reversal step is skipped. With shift 0, the
            // subtraction step is skipped too; only masking and rotation apply.
            decodeString(params, false, flags, result);
            // The decoded text is interned before it becomes the exception message.
            String message = ((String) result[0]).intern();
            throw new GeneralSecurityException(message);
        }
    }

    // Decodes a slice of encodedData described by params and stores the text in result[0].
    private static void decodeString(int[] params, boolean reverse, byte[] flags, Object[] result) {
        // Every throwable raised in the body goes to the outer catch and rethrow, so checked
        // exceptions leave this method without being declared.
        try {
            DecodeState state = new DecodeState();
            // params is read by position: offset into the source, number of characters,
            // per-character subtraction and left rotation amount.
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] data = encodedData;
            Exception failure;
            decode: {
                // When data is present, a first pass maps each source character through a
                // one-argument method that is looked up reflectively. The mapped copy then
                // replaces data for all later steps.
                if (data != null) {
                    int dataLength = data.length;
                    char[] decoded = new char[dataLength];
                    int index = 0;
                    while (index < dataLength) {
                        // The parity of this shared counter decides which of the two mapping paths
                        // handles the current character.
                        int counter = stateIndexSecondary + 99;
                        stateIndexPrimary = counter % 128;
                        if ((counter % 2 != 0 ? 1 : 62) != 62) {
                            char c = data[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // The Method is cached in MethodCache under a fixed key, so the
                                // class load and getMethod lookup only happen on a cache miss.
                                Object method = MethodCache.methods.get(-1891236867);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (47721
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            618 - TextUtils.indexOf("", "", 0), 15 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("f", int.class);
                                    MethodCache.methods.put(-1891236867, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                // Method.invoke wraps exceptions thrown by the target. Unwrapping
                                // the cause makes the target's own exception propagate instead of
                                // the wrapper.
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            decoded[index] = charValue;
                            index <<= 1;
                            continue;
                        }
                        // On this path each character goes through the same cached method, and the
                        // index advances by one.
                        char c = data[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.methods.get(-1891236867);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 47721), 618 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        Color.green(0) + 16)).getMethod("f", int.class);
                                MethodCache.methods.put(-1891236867, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // Exceptions on this path are stored in failure, and the code breaks
                            // out of the decode block, which throws failure afterwards. Errors are
                            // not caught by the inner catch and reach the outer catch directly.
                            try {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            } catch (Exception rethrown) {
                                failure = rethrown;
                                break decode;
                            }
                        }
                        decoded[index] = charValue;
                        index++;
                    }
                    // decoded is a new array, so encodedData itself is never overwritten by the
                    // mapping pass.
                    data = decoded;
                }
                char[] chars = new char[count];
                int marker;
                try {
                    // Copies data[offset .. offset+count-1]. For validate this is indices 0..34 of
                    // a 35-character array. An out-of-range slice throws
                    // IndexOutOfBoundsException, which ends decoding through failure.
                    System.arraycopy(data, offset, chars, 0, count);
                    // The marker is 33 when flags is present, which enables the masking pass
                    // below. With null flags it is 54, and masking is skipped.
                    marker = flags != null ? 33 : 54;
                } catch (Exception error) {
                    failure = error;
                    break decode;
                }
                if (marker != 54) {
                    char[] masked = new char[count];
                    state.index = 0;
                    // previous starts at '\0' and is then set to each output character. Every
                    // masked character therefore depends on the one produced just before it, so
                    // the characters must be processed in order.
                    char previous = '\0';
                    while (true) {
                        if ((state.index < count ? 1 : 0) != 1) {
                            chars = masked;
                            break;
                        }
                        // A flag of 0 sends the character and previous to the cached two-argument
                        // method "l". A flag of 1 sends them to method "j".
                        if ((flags[state.index] == 1 ? 0 : 1) != 0) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                // This cache key is separate from the ones used by the "j" and "o"
                                // lookups, so each Method is resolved once and reused.
                                Object method = MethodCache.methods.get(269668860);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) MethodCache.loadClass((char) (1
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                            View.resolveSize(0, 0) + 9512, 37 - View.MeasureSpec.getSize(0)))
                                            .getMethod("l", int.class, int.class);
                                    MethodCache.methods.put(269668860, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                Throwable cause = error.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw error;
                            }
                            masked[position] = charValue;
                        } else {
                            // Both parity branches below look up the same cached "j" method with
                            // the same arguments. Only the class-loading expression used on a
                            // cache miss differs between them.
                            int counter = stateIndexSecondary + 39;
                            stateIndexPrimary = counter % 128;
                            if (counter % 2 != 0) {
                                int position = state.index;
                                char current = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.methods.get(26014196);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                                >> 16), 7838 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                13 - Color.red(0))).getMethod("j", int.class, int.class);
                                        MethodCache.methods.put(26014196, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                masked[position] = charValue;
                                try {
                                    ((Object) null).hashCode();
                                } catch (Throwable error) {
                                    throw error;
                                }
                            } else {
                                // The args array puts the current character at index 0 and
                                // previous at index 1, matching the "l" call above.
                                int position = state.index;
                                char current = chars[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = MethodCache.methods.get(26014196);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) MethodCache.loadClass((char) (pointLength > 0.0F
                                                ? 1 : pointLength == 0.0F ? 0 : -1), Color.blue(0) + 7838,
                                                13 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                                .getMethod("j", int.class, int.class);
                                        MethodCache.methods.put(26014196, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }
                                masked[position] = charValue;
                            }
                        }
                        // The value is read back from masked, not chars, so the chaining uses the
                        // transformed character.
                        previous = masked[state.index];
                        // Nothing else in this loop increments state.index, so the loop only ends
                        // if this reflective "o" call, which receives state in both argument
                        // slots, moves the index forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.methods.get(-448244698);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        Color.red(0) + 11749, KeyEvent.getDeadChar(0, 0) + 51))
                                        .getMethod("o", Object.class, Object.class);
                                MethodCache.methods.put(-448244698, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            Throwable cause = error.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw error;
                        }
                    }
                }
                // Rotates left by rotation places. With count 35 and rotation 20, split is 15:
                // copy[0..19] moves to chars[15..34] and copy[20..34] moves to chars[0..14]. A
                // rotation larger than count makes split negative, arraycopy throws, and the
                // exception escapes through the outer catch.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal is optional, and validate disables it. When it is enabled, it runs
                // after the rotation, so the two steps combine in that order.
                if (reverse) {
                    int secondary;
                    try {
                        secondary = stateIndexSecondary;
                    } catch (Exception error) {
                        failure = error;
                        break decode;
                    }
                    int counter = secondary + 73;
                    int primary = counter % 128;
                    try {
                        stateIndexPrimary = primary;
                    } catch (Exception error) {
                        failure = error;
                        break decode;
                    }
                    int parity = counter % 2;
                    char[] reversed = new char[count];
                    try {
                        state.index = 0;
                    } catch (Exception error) {
                        failure = error;
                        break decode;
                    }
                    // Writes the mirror image: reversed[i] = chars[count-1-i]. For example, with
                    // count 35, position 0 receives chars[34].
                    while ((state.index < count ? 26 : 83) != 83) {
                        reversed[state.index] = chars[count - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                // A positive shift lowers every character by params[2]. This is the same value as
                // shift, and a shift of 0 leaves the characters unchanged.
                if ((shift > 0 ? 64 : 95) == 64) {
                    int counter = stateIndexPrimary + 59;
                    stateIndexSecondary = counter % 128;
                    int parity = counter % 2;
                    state.index = 0;
                    while (state.index < count) {
                        int loopCounter = stateIndexPrimary + 123;
                        stateIndexSecondary = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        chars[state.index] = (char) (chars[state.index] - params[2]);
                        state.index++;
                    }
                }
                // Success is reported only through result[0]. The caller reads that slot and casts
                // it to String.
                result[0] = new String(chars);
                return;
            }
            // Reached only through break decode, and it throws the Exception that was stored at
            // the point of failure.
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown as is,
        // with no wrapper. The RuntimeException return type lets callers write throw rethrow(...)
        // so the compiler sees the method end.
        throw (T) thrown;
    }
}

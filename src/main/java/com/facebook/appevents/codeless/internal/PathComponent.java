/*
 * Builds a fixed record of one view-matching step from a JSON object: a class name, an index,
 * text, tag, description and hint strings, a match bitmask, and one more int whose JSON key is
 * built at construction by decodeString from the static encodedChars table. The getters return
 * these fields but also advance two static counters, branchState and branchCounter, shared by
 * every instance. The parity of the new value picks a branch in getClassName, getIndex,
 * getDecodedKeyValue and getText, so which branch runs depends on the getters called before.
 * decodeString keeps its own pair of static counters, and the static initializer must fill
 * encodedChars before any constructor runs.
 */
package com.facebook.appevents.codeless.internal;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import support.DecoderState;
import support.MethodCache;
import kotlin.jvm.internal.Intrinsics;

public final class PathComponent {
    private final String className;
    private final String description;
    private final String hint;
    private final int decodedKeyValue;
    private final int index;
    private final int matchBitmask;
    private final String tag;
    private final String text;
    /**
     * Filled by initEncodedChars in the static initializer; decodeString maps it through a cached
     * reflective method on each call and reads a slice of the result.
     */
    private static char[] encodedChars;
    private static int decodeCounter;
    /**
     * decodeState and decodeCounter are touched only by decodeString, each step adding a constant
     * mod 128, so they stay within 0..127.
     */
    private static int decodeState = 1;
    /**
     * branchState and branchCounter are shared across all instances and stepped by every getter,
     * always mod 128.
     */
    private static int branchState;
    private static int branchCounter;
    public static final Sentinel sentinel;

    static {
        branchState = 1;
        // Must run before any constructor, since the constructor calls decodeString on
        // encodedChars.
        initEncodedChars();
        sentinel = new Sentinel((DefaultConstructorMarker) null);
        // branchCounter is still 0 here, so branchState becomes 35, replacing the 1 set above; the
        // parity is not used.
        int next = (branchCounter + 35) % 128;
        branchState = next;
        int parity = next % 2;
    }

    public PathComponent(JSONObject jsonObject) throws JSONException {
        Intrinsics.checkNotNullParameter(jsonObject, "");
        // getString throws JSONException when class_name is missing, making it the only required
        // key; every other read falls back to a default.
        String parse = jsonObject.getString("class_name");
        Intrinsics.checkNotNullExpressionValue((Object) parse, "");
        this.className = parse;
        // Defaults to -1 when index is absent.
        this.index = jsonObject.optInt("index", -1);
        // Layout is offset 0, length 2, shift 128, rotation 2; each flag covers one output char,
        // and both are 1, so both chars go through method "j".
        int[] decodeParams = {0, 2, 128, 2};
        byte[] decodeFlags = {1, 1};
        Object[] decoded = new Object[1];
        decodeString(decodeParams, false, decodeFlags, decoded);
        // optInt yields 0 when the decoded key is absent or not numeric.
        this.decodedKeyValue = jsonObject.optInt(((String) decoded[0]).intern());
        // optString returns an empty string for a missing key, so none of the string fields is
        // ever null.
        String textValue = jsonObject.optString("text");
        Intrinsics.checkNotNullExpressionValue((Object) textValue, "");
        this.text = textValue;
        String tagValue = jsonObject.optString("tag");
        Intrinsics.checkNotNullExpressionValue((Object) tagValue, "");
        this.tag = tagValue;
        String descriptionValue = jsonObject.optString("description");
        Intrinsics.checkNotNullExpressionValue((Object) descriptionValue, "");
        this.description = descriptionValue;
        String hintValue = jsonObject.optString("hint");
        Intrinsics.checkNotNullExpressionValue((Object) hintValue, "");
        this.hint = hintValue;
        // 0 when absent, so no MatchBitmaskType bit is set.
        this.matchBitmask = jsonObject.optInt("match_bitmask");
    }

    public final String getClassName() {
        // Example: first call after class init has branchState 35, so next is (35 + 19) % 128 =
        // 54, even, and the branch is skipped.
        int next = (branchState + 19) % 128;
        branchCounter = next;
        String value = this.className;
        if (next % 2 != 0) {
            // Opaque branch; throws when taken.
            ((Object) null).hashCode();
        }
        return value;
    }

    public final int getIndex() {
        // branchState is written twice; only the second value, from branchCounter + 15, decides
        // the branch. With branchCounter 54, that is 69, odd, so the value is returned directly.
        int next = (branchCounter + 83) % 128;
        branchState = next;
        int parity = next % 2;
        int value = this.index;
        int following = (branchCounter + 15) % 128;
        branchState = following;
        if (following % 2 != 0) {
            return value;
        }
        // Opaque branch; throws when taken.
        ((Object) null).hashCode();
        return value;
    }

    public final int getDecodedKeyValue() {
        // Uses the same step as getClassName, +19 from branchState into branchCounter, so right
        // after getClassName with no other getter between, it sees the same parity.
        int next = (branchState + 19) % 128;
        branchCounter = next;
        int value = this.decodedKeyValue;
        if (next % 2 != 0) {
            // Opaque branch; throws when taken.
            int unused = 53 / 0;
        }
        return value;
    }

    public final String getText() {
        // Tests for even, the opposite of getClassName and getDecodedKeyValue.
        int next = (branchCounter + 125) % 128;
        branchState = next;
        String value = this.text;
        if (next % 2 == 0) {
            // Opaque branch; throws when taken.
            int unused = 84 / 0;
        }
        return value;
    }

    public final String getTag() {
        // getTag, getDescription and getHint compute parities they never use; they always return
        // their field but move branchState, changing which branch later getters take.
        int next = (branchCounter + 57) % 128;
        branchState = next;
        int parity = next % 2;
        String value = this.tag;
        int following = (branchCounter + 109) % 128;
        branchState = following;
        int followingParity = following % 2;
        return value;
    }

    public final String getDescription() {
        int next = (branchCounter + 11) % 128;
        branchState = next;
        int parity = next % 2;
        String value = this.description;
        int following = (branchCounter + 107) % 128;
        branchState = following;
        int followingParity = following % 2;
        return value;
    }

    public final String getHint() {
        int next = (branchCounter + 45) % 128;
        branchState = next;
        int parity = next % 2;
        String value = this.hint;
        int following = (branchCounter + 37) % 128;
        branchState = following;
        int followingParity = following % 2;
        return value;
    }

    public final int getMatchBitmask() {
        int next = (branchCounter + 99) % 128;
        branchState = next;
        int parity = next % 2;
        int value = this.matchBitmask;
        // Unlike the other two-step getters, the second step reads the branchState just written
        // and updates branchCounter instead.
        int following = (branchState + 83) % 128;
        branchCounter = following;
        int followingParity = following % 2;
        return value;
    }

    // Rebuilds a string from the encoded character table using reflectively loaded helpers.
    private static void decodeString(int[] params, boolean reverse, byte[] flags, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            // params holds the offset into the mapped table, the output length, the amount
            // subtracted from each char, and a left rotation; the constructor passes {0, 2, 128,
            // 2}.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            if (source != null) {
                int sourceLength = source.length;
                char[] mapped = new char[sourceLength];
                int next = (decodeCounter + 13) % 128;
                decodeState = next;
                int parity = next % 2;
                // Each table char is replaced by the result of method "f", looked up once under
                // key -1891236867 and kept in MethodCache.methods for later calls.
                for (int i = 0; i < sourceLength; i++) {
                    char c = source[i];
                    char mappedChar;
                    try {
                        Object[] args = {(int) c};
                        Object method = MethodCache.methods.get(-1891236867);
                        if (method == null) {
                            method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 47721), 618 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (android.os.Process.myPid() >> 22) + 16)).getMethod("f", int.class);
                            MethodCache.methods.put(-1891236867, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing its cause surfaces the target's
                        // own exception, while lookup failures with no cause propagate unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // Throws if offset + length exceeds the table length; the constructor's offset 0 and
            // length 2 take the whole two-entry table.
            System.arraycopy(source, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                state.position = 0;
                char previous = '\0';
                // flags must have at least length entries; a flag of 1 selects method "j", any
                // other value method "l", and both receive the current char and the previously
                // decoded one.
                while (state.position < length) {
                    if (flags[state.position] == 1) {
                        int position = state.position;
                        char current = chars[state.position];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.methods.get(26014196);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) TextUtils.getOffsetBefore("", 0),
                                        (byte) KeyEvent.getModifierMetaStateMask() + 7839,
                                        13 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("j", int.class, int.class);
                                MethodCache.methods.put(26014196, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = decodedChar;
                    } else {
                        int position = state.position;
                        char current = chars[state.position];
                        char decodedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = MethodCache.methods.get(269668860);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 9512,
                                        37 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("l", int.class, int.class);
                                MethodCache.methods.put(269668860, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = decodedChar;
                    }
                    // Carries each decoded char into the next step, so every output char depends
                    // on the one before; the first is paired with '\0'.
                    previous = decoded[state.position];
                    // The loop body never increments state.position itself; it passes state to
                    // method "o", and the loop ends only once position reaches length.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = MethodCache.methods.get(-448244698);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) MethodCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) - 1), 11749 - TextUtils.indexOf("", ""),
                                    KeyEvent.keyCodeFromString("") + 51)).getMethod("o", Object.class, Object.class);
                            MethodCache.methods.put(-448244698, method);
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
                chars = decoded;
            }
            // Rotates left: copy[rotation..] moves to the front and copy[0..rotation) to the end,
            // so "abcde" with rotation 2 becomes "cdeab". The constructor's rotation 2 with length
            // 2 gives split 0 and leaves the array unchanged; rotation above length makes split
            // negative and arraycopy throws.
            if (rotation > 0) {
                int next = (decodeState + 41) % 128;
                decodeCounter = next;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Not used by the constructor, which passes false.
            if (reverse) {
                char[] reversed = new char[length];
                state.position = 0;
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1];
                    state.position++;
                }
                chars = reversed;
            }
            // decodeState does not change inside this loop, so every pass takes the same branch.
            // On the first call decodeState is 13, and (13 + 119) % 128 = 4 is even, so each char
            // loses params[2] (128) and position advances.
            if (shift > 0) {
                state.position = 0;
                while (state.position < length) {
                    int next = (decodeState + 119) % 128;
                    decodeCounter = next;
                    if (next % 2 != 0) {
                        chars[state.position] = (char) (chars[state.position] - params[5]);
                        state.position = state.position * 0;
                    } else {
                        chars[state.position] = (char) (chars[state.position] - params[2]);
                        state.position = state.position + 1;
                    }
                }
            }
            String decodedString = new String(chars);
            // Leaves decodeState at a new value for the next call; the string goes back through
            // result[0], the only output.
            int finalStep = (decodeCounter + 47) % 128;
            decodeState = finalStep;
            int finalParity = finalStep % 2;
            result[0] = decodedString;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked or not, so callers see its real
            // type rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    static void initEncodedChars() {
        // Replaces the table with a two-entry array, so any offset + length passed to decodeString
        // must stay within 2.
        encodedChars = new char[]{'\u5e7e', '\u5eec'};
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The sentinel field holds the instance made in the static initializer; the public constructor
     * accepts a DefaultConstructorMarker, passed null there, and delegates to the private one.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Each value is a distinct bit, so several fit in one int, such as ID | TAG = 5, and one is
     * tested with (mask & TEXT.getValue()) != 0.
     */
    public enum MatchBitmaskType {
        ID(1),
        TEXT(2),
        TAG(4),
        DESCRIPTION(8),
        HINT(16);

        private final int value;

        MatchBitmaskType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }
    }
}

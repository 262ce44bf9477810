package br.com.prisavex.selfcare.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import org.braledex.android.auth.ui.R;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Activity that resolves classes and methods by name at run time in attachBaseContext, onCreate,
 * onPause and onResume. It may invoke them before handing control to AppCompatActivity. Every
 * failure is rethrown unchecked, so a failed lookup aborts the lifecycle call instead of being
 * skipped.
 */
public final class EmptyActivity extends AppCompatActivity {
    private static short[] encodedShorts;
    public static final byte[] ENCODED_NAMES = {106, -64, 1, 21, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14, 7,
            -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 43, -55, -8, -4, -5, -2, -6, -27, 3, -14, -7, 29, -45,
            0, -17};
    public static final int DECODE_SEED;
    private static int appendSeed;
    private static byte[] encodedStrings;
    private static int lengthSeed;
    private static int indexSeed;
    /**
     * Insertion-ordered map created fresh for each instance, so activity instances never share
     * cached views.
     */
    public Map<Integer, View> viewCache;

    static {
        // decodeString reads these seeds on every call, so changing any of them changes every
        // decoded string. lengthSeed and indexSeed are used both raw and XORed with the long mask.
        // appendSeed is passed to w unchanged.
        DECODE_SEED = 235;
        appendSeed = 167422616;
        encodedStrings = new byte[]{36, -54, 53, 58, -61, -35, 18, -52, -62, 58, -60, 60, -40, -21, -38, 119, -55,
                -58, -6, 3, 50, 51, 52, -57, 63, -60, 44, 54, -49, 60, -38, 55, 51, 52, 53, -55, -26, 4, -49, -64, 58,
                -55, 52, -37, 44, -55, -57, -53, 61, 52, -21, -21, 114, -51, -120, 3, 50, 51, 52, -57, 63, -60, 17, 50,
                -35, 21, -59, -54, -55, 48, -63, 49, 26, -56, -3, 5, -54, -25, 6, -27, -51, -54, 6, -7, 24, 53, -51,
                -31, -54, -55, 27, -8, 50, 31, 54, -55, -7, 27, -27, 29, 50, -4, 6, -29, 29, -56, -28, -51, 55, -51, 55,
                5, -26, -51, 51, -38, 24, 55, -1, 62, -50, 6, -26, 55, 28, -31, 29, -8, 52, -56, -53, 53, -55, 31, 54,
                -30, -51, 27, -56, -55, -29, -55, -49, 51, -52, 53, -49, 48, 54, -53, -53, -56, 24, -30, 54, -49, -56,
                4, -53, 53, -51, 52, -7, 55, -53, 54, -53, 27, -28, 54, -56, 26, 53, -51, -5, 51, -51, 4, -55, -38, -63,
                55, 27, -7, 7, -8, 52, 6, -7, -51, 51, -54, 54, -54, 4, -26, -50, 6, -30, -53, 52, -54, 6, -56, -56, -7,
                50, -52, -53, 51, -49, 48, -49, 54, 52, 26, -30, -56, 27, -6, 52, 29, -27, 29, -28, -51, 55, 4, 54, -7,
                25, -6, -53, 54, 55, -54, 49, -52, 6, -26, -49, 53, 7, -40, 54, -49, -64, 38, -40, -1, 52, 117, -114,
                114, -56, -57, 55, 48, -52, -13, 15, 48, -58, -5, 11, 55, -59, -4, 0, 58, -40, 37, -51, 55, -58, 59,
                -40, 37, -57, -16, 115, -56, -37, 55, 38, -38, 53, 58, -61, 61, -113, 117, -39, -4, 125, -57, 49, -115,
                -55, 60, 14, -54, 53, -55, -59, 16, 55, -51, 51, -49, 60};
        lengthSeed = -292802076;
        indexSeed = -1903527993;
    }

    public EmptyActivity() {
        viewCache = new LinkedHashMap<>();
    }

    // Decodes a string from the encoded tables and stores it in result[0].
    private static void decodeString(int encodedLength, byte xorKey, int startIndex, short shift, int seed,
            Object[] result) {
        // Any Throwable, checked or not, leaves through sneakyThrow without wrapping. result[0] is
        // written only when decoding finishes.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = EmptyActivity.lengthSeed;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = lengthSeed;
                args[0] = encodedLength;
                // Both lookups of v share cache key -1822147098, so whichever runs first fills the
                // cache and the other reuses that Method. Their resolveClass arguments must
                // therefore agree. Here the timeout is positive, giving 6126 - 1 = 6125. Uptime
                // after boot is positive, giving 9424 - 1 = 9423, and 19 - Color.blue(0) = 19.
                Object method = ReflectionCache.methodCache.get(-1822147098);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionCache.resolveClass((char) (6126
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            9424 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 19 - Color.blue(0)))
                            .getMethod("v", int.class, int.class);
                    ReflectionCache.methodCache.put(-1822147098, method);
                }
                // invoke boxes the int result. Unboxing throws NullPointerException if the callee
                // returns null.
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            // A length of -1 from v selects the variant that reads the real length out of the
            // table. fromTable (0 or 1) also shifts the start index below.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = EmptyActivity.encodedStrings;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        byte value = table[i];
                        byte decodedValue;
                        try {
                            Object[] args = {(int) value};
                            // x is resolved once and cached under 342870489. complexToFraction(0,
                            // 0, 0) is 0 and the packed child position is negative, so the
                            // arguments are 51666, 4148 + 1 = 4149 and 0 + 17 = 17.
                            Object method = ReflectionCache.methodCache.get(342870489);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass((char) (51666
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                        4148 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 17))
                                        .getMethod("x", int.class);
                                ReflectionCache.methodCache.put(342870489, method);
                            }
                            decodedValue = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[i] = decodedValue;
                    }
                    table = decoded;
                }
                // A null encodedStrings makes the code fall back to encodedShorts.
                if (table != null) {
                    byte[] rawTable = EmptyActivity.encodedStrings;
                    int indexSeed = EmptyActivity.indexSeed;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexSeed;
                        args[0] = startIndex;
                        // This uses the same cache key as the first v lookup, so the arguments
                        // must match it. Color.rgb(0, 0, 0) is 0xFF000000 = -16777216, so the char
                        // is -16771091 + 16777216 = 6125. currentThreadTimeMillis is never below
                        // -1, giving 1 + 9422 = 9423. getMaxKeyCode() >> 16 is 0, giving 19.
                        Object method = ReflectionCache.methodCache.get(-1822147098);
                        if (method == null) {
                            char classId = (char) (-16771091 - Color.rgb(0, 0, 0));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classId,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 9422,
                                    19 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("v", int.class, int.class);
                            ReflectionCache.methodCache.put(-1822147098, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The int-with-long XOR is cast down. For a byte only the low 8 bits of the
                    // mask survive, 0xC9. For an int only the low 32 bits survive, 0xEE8C31C9. The
                    // length is the masked table byte plus the masked lengthSeed, truncated to a
                    // byte, so it lies in -128..127.
                    length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xe3755a2cee8c31c9L)
                            + (int) (EmptyActivity.lengthSeed ^ 0xe3755a2cee8c31c9L));
                } else {
                    length = (short) ((short) (int) (encodedShorts[startIndex
                            + (int) (EmptyActivity.indexSeed ^ 0xe3755a2cee8c31c9L)] ^ 0xe3755a2cee8c31c9L)
                            + (int) (EmptyActivity.lengthSeed ^ 0xe3755a2cee8c31c9L));
                }
            }
            // A length of zero or below leaves the builder empty, so result[0] becomes "".
            if (length > 0) {
                // Characters are read backwards. The index starts at startIndex + length - 2,
                // adjusted by the masked indexSeed and by fromTable, and drops by one per
                // character.
                state.index = startIndex + length - 2 + (int) (EmptyActivity.indexSeed ^ 0xe3755a2cee8c31c9L) + fromTable;
                int appendSeed = EmptyActivity.appendSeed;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = appendSeed;
                    args[1] = seed;
                    args[0] = state;
                    // w is resolved once under -674996698. getAbsoluteGravity(0, 0) and
                    // resolveOpacity(0, 0) are both 0 and elapsedRealtime is positive, so the
                    // arguments are 0, 6348 and 44. The first character appended is whatever
                    // state.current holds after w returns. The returned object must be a
                    // StringBuilder or the cast throws.
                    Object method = ReflectionCache.methodCache.get(-674996698);
                    if (method == null) {
                        char classId = (char) Gravity.getAbsoluteGravity(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 6347,
                                Drawable.resolveOpacity(0, 0) + 44))
                                .getMethod("w", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(-674996698, method);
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
                // Each later character is the previous one plus a delta, so characters must be
                // produced strictly in order. One wrong character shifts every character after it.
                state.previous = state.current;
                byte[] table = EmptyActivity.encodedStrings;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        decoded[i] = (byte) (int) (table[i] ^ 0xe3755a2cee8c31c9L);
                    }
                    table = decoded;
                }
                int useTable = table != null ? 1 : 0;
                state.count = 1;
                // Runs length - 1 times, because the first character came from w. With length 1
                // the body never runs.
                while (state.count < length) {
                    if (useTable != 0) {
                        byte value = (byte) (int) (EmptyActivity.encodedStrings[state.index--]
                                ^ 0xe3755a2cee8c31c9L);
                        // Example: previous 'a' (97), masked table byte 5, shift 0 and xorKey 3
                        // give 5 ^ 3 = 6, so the next character is 97 + 6 = 103, 'g'. The sum is
                        // cast to char, so it wraps modulo 65536.
                        state.current = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                    } else {
                        short value = (short) (int) (encodedShorts[state.index--] ^ 0xe3755a2cee8c31c9L);
                        state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.count++;
                }
            }
            result[0] = builder.toString();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a name from ENCODED_NAMES and stores it in result[0].
    private static void decodeName(int lengthKey, int valueKey, short indexKey, Object[] result) {
        // Callers pass one table byte as all three keys. Key 1 (ENCODED_NAMES[2]) gives a name 1 *
        // 5 + 18 = 23 bytes long, read from after index 25 - 22 = 3. Key 0 (ENCODED_NAMES[41])
        // gives 18 bytes read from after index 25.
        int value = 103 - valueKey * 6;
        int length = lengthKey * 5 + 18;
        byte[] names = EmptyActivity.ENCODED_NAMES;
        int index = 25 - indexKey * 22;
        byte[] bytes = new byte[length];
        int position;
        if (names == null) {
            value = value + -index - 8;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte after the first is the previous value minus names[index] minus 8, so the table
        // is consumed strictly in order. The last read is names[start + length - 1]. For the key-0
        // name that is index 42, the final entry of the 43-byte table, so the table cannot be
        // shortened without an ArrayIndexOutOfBoundsException.
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            if (next == length) {
                // This String(byte[], int) constructor maps each byte b to the char (b & 0xFF)
                // with a zero high byte, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + -names[index] - 8;
            position = next;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // super.attachBaseContext runs first so the base context is attached before any
            // lookup. A later failure still propagates out of this method.
            super.attachBaseContext(context);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // These inputs have fixed results. getPackedPositionForGroup(0) is 0, PointF.length(0,
            // 0) is 0 and getTouchSlop() >> 8 is 0. That gives length -46, key 0, start
            // -1611023842, shift 0 and seed 411657488.
            int classLength = -46 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            byte classKey = (byte) (ViewConfiguration.getTouchSlop() >> 8);
            float pointLength = PointF.length(0.0F, 0.0F);
            int classStart = -1611023842 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            float otherPointLength = PointF.length(0.0F, 0.0F);
            short classShift = (short) (otherPointLength > 0.0F ? 1 : otherPointLength == 0.0F ? 0 : -1);
            int classSeed = Gravity.getAbsoluteGravity(0, 0) + 411657488;
            Object[] className = new Object[1];
            decodeString(classLength, classKey, classStart, classShift, classSeed, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            float maxVolume = AudioTrack.getMaxVolume();
            int methodLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 47;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            byte methodKey = (byte) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int methodStart = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 1611023823;
            short methodShift = (short) Color.argb(0, 0, 0, 0);
            int methodSeed = TextUtils.getOffsetBefore("", 0) + 411657500;
            Object[] methodName = new Object[1];
            decodeString(methodLength, methodKey, methodStart, methodShift, methodSeed, methodName);
            // The named method must be static, take no arguments and return an Integer, or this
            // line throws. Java's % keeps the sign, so a negative value leaves a negative
            // remainder and takes the branch below.
            int checkValue = ((Integer) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue()
                    % 100000;
            // The hooks below only run when the check value is outside 99000..99999.
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // With a null context the application context is also null and every call below is
                // skipped.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        // The static no-arg RequestMethod supplies the receiver for the
                        // eight-argument call. Cache key 1635940323 is shared with onCreate,
                        // onPause and onResume, and all four compute 24951, 10890 and 21. Here
                        // Color.green(0) is 0 and getBitsPerPixel(0) is -1 for the unknown format.
                        Object method = ReflectionCache.methodCache.get(1635940323);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (Color.green(0) + 24951),
                                    10889 - ImageFormat.getBitsPerPixel(0), 21 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Five strings are decoded in a fixed order and passed by position. Swapping
                    // two of them changes which argument receives which string.
                    int firstLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 46;
                    byte firstKey = (byte) View.resolveSizeAndState(0, 0, 0);
                    float otherMaxVolume = AudioTrack.getMaxVolume();
                    int firstStart = -1611023818 - (otherMaxVolume > 0.0F ? 1 : otherMaxVolume == 0.0F ? 0 : -1);
                    short firstShift = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int firstSeed = 411657448 - KeyEvent.normalizeMetaState(0);
                    Object[] firstResult = new Object[1];
                    decodeString(firstLength, firstKey, firstStart, firstShift, firstSeed, firstResult);
                    String firstText = (String) firstResult[0];
                    int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 46;
                    byte secondKey = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int secondStart = -1611023771 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    short secondShift = (short) (android.os.Process.getGidForName("") + 1);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int secondSeed = 411657493 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    Object[] secondResult = new Object[1];
                    decodeString(secondLength, secondKey, secondStart, secondShift, secondSeed, secondResult);
                    String secondText = (String) secondResult[0];
                    int thirdLength = -47 - android.os.Process.getGidForName("");
                    byte thirdKey = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int thirdStart = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1611023708;
                    long otherZoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    short thirdShift = (short) ((otherZoomControlsTimeout < 0L ? -1
                            : otherZoomControlsTimeout == 0L ? 0 : 1) - 1);
                    float minVolume = AudioTrack.getMinVolume();
                    int thirdSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 411657493;
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdLength, thirdKey, thirdStart, thirdShift, thirdSeed, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    int fourthLength = (android.os.Process.myPid() >> 22) - 46;
                    byte fourthKey = (byte) View.resolveSize(0, 0);
                    long otherElapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int fourthStart = (otherElapsedCpuTime < 0L ? -1 : otherElapsedCpuTime == 0L ? 0 : 1) - 1611023644;
                    short fourthShift = (short) (android.os.Process.myPid() >> 22);
                    int fourthSeed = 411657495 - Color.green(0);
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthLength, fourthKey, fourthStart, fourthShift, fourthSeed, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    int fifthLength = TextUtils.getCapsMode("", 0, 0) - 46;
                    byte fifthKey = (byte) Color.argb(0, 0, 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int fifthStart = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1611023581;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    short fifthShift = (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                    int fifthSeed = View.combineMeasuredStates(0, 0) + 411657448;
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthLength, fifthKey, fifthStart, fifthShift, fifthSeed, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthText;
                        args[5] = true;
                        args[4] = fourthText;
                        args[3] = thirdText;
                        args[2] = secondText;
                        args[1] = firstText;
                        args[0] = applicationContext;
                        // Cache key -1490894222 is shared with onCreate, so both lookups must
                        // resolve the same class. getScrollDefaultDelay() >> 16 is 0, and
                        // getPackedPositionType(0L) is 0 (group), giving 10844. 1613516398 and
                        // true are passed unchanged on every call.
                        Object method = ReflectionCache.methodCache.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                    >> 16), 10844 - ExpandableListView.getPackedPositionType(0L),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 47))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    /**
     * The lifecycle methods read resources through super.getResources(), bypassing this override.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        // The checks and hooks run before super.onCreate. If any of them throws, the exception
        // escapes and super.onCreate is never reached.
        try {
            ApplicationInfo appInfo;
            try {
                // The ApplicationInfo is fetched by reflection on this activity. Both the owner
                // class name and the no-arg method name are decoded with decodeName, using keys 1
                // and 0. The same block repeats fresh each time targetSdkVersion is needed.
                byte ownerNameKey = ENCODED_NAMES[2];
                Object[] ownerClassName = new Object[1];
                decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                byte infoNameKey = ENCODED_NAMES[41];
                Object[] infoMethodName = new Object[1];
                decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                appInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The decoding inputs depend on targetSdkVersion, on resource texts and IDs, and on
            // the package name. Changing any of these, or renaming the package, changes the
            // decoded names, and Class.forName or getDeclaredMethod then throws. The numeric
            // resource IDs are fixed at build time, so regenerated resources can point them at
            // different entries.
            int classLength = appInfo.targetSdkVersion - 79;
            byte classKey = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
            int classStart = Color.blue(0) - 1611023842;
            // substring(0, 4) requires at least 4 characters, otherwise
            // StringIndexOutOfBoundsException escapes.
            short classShift = (short) (super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                    .substring(0, 4).codePointAt(1) - 49);
            int classSeed = 411657376 + super.getResources().getString(2131886835).substring(0, 9).codePointAt(7);
            Object[] className = new Object[1];
            decodeString(classLength, classKey, classStart, classShift, classSeed, className);
            Class<?> targetClass = Class.forName((String) className[0]);
            // substring(42, 43) requires the resource to hold at least 43 characters.
            int methodLength = super.getResources().getString(2131886878).substring(42, 43).codePointAt(0) - 78;
            ApplicationInfo secondAppInfo;
            try {
                byte ownerNameKey = ENCODED_NAMES[2];
                Object[] ownerClassName = new Object[1];
                decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                byte infoNameKey = ENCODED_NAMES[41];
                Object[] infoMethodName = new Object[1];
                decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                secondAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null).invoke(this,
                        null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            byte methodKey = (byte) (secondAppInfo.targetSdkVersion - 33);
            long uptimeMillis = SystemClock.uptimeMillis();
            int methodStart = -1611023823 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            // substring(a, a + 1).length() is always 1 when it succeeds, so this shift is 0, and
            // similar expressions elsewhere act as constants. Only the string's minimum length
            // matters: a shorter resource throws.
            short methodShift = (short) (super.getResources().getString(2131889683).substring(6, 7).length() - 1);
            ApplicationInfo thirdAppInfo;
            try {
                byte ownerNameKey = ENCODED_NAMES[2];
                Object[] ownerClassName = new Object[1];
                decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                byte infoNameKey = ENCODED_NAMES[41];
                Object[] infoMethodName = new Object[1];
                decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                thirdAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null).invoke(this,
                        null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int methodSeed = thirdAppInfo.targetSdkVersion + 411657467;
            Object[] methodName = new Object[1];
            decodeString(methodLength, methodKey, methodStart, methodShift, methodSeed, methodName);
            int checkValue = ((Integer) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue()
                    % 100000;
            // The hooks below only run when the check value is outside 99000..99999.
            if (checkValue < 99000 || checkValue > 99999) {
                // getBaseContext() is the overridden delegate. When it is null, a provider class
                // is decoded and a static no-arg getter on it supplies the Context.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    int providerLength = View.MeasureSpec.getMode(0) - 46;
                    byte providerKey = (byte) (super.getResources().getString(2131889683).substring(6, 7).codePointAt(0)
                            - 32);
                    int providerStart = getPackageName().length() - 1611023905;
                    ApplicationInfo fourthAppInfo;
                    try {
                        byte ownerNameKey = ENCODED_NAMES[2];
                        Object[] ownerClassName = new Object[1];
                        decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte infoNameKey = ENCODED_NAMES[41];
                        Object[] infoMethodName = new Object[1];
                        decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                        fourthAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    short providerShift = (short) (fourthAppInfo.targetSdkVersion - 33);
                    // & ~0x14 clears bits 2 and 4 of the integer resource; for example 0x1F
                    // becomes 0x0B.
                    int providerSeed = (super.getResources().getInteger(2131361896) & ~0x14) + 411657328;
                    Object[] providerName = new Object[1];
                    decodeString(providerLength, providerKey, providerStart, providerShift, providerSeed, providerName);
                    Class<?> providerClass = Class.forName((String) providerName[0]);
                    // '0' has no mirror, so getMirror returns 48 and the length is -46.
                    int getterLength = AndroidCharacter.getMirror('0') - 94;
                    ApplicationInfo fifthAppInfo;
                    try {
                        byte ownerNameKey = ENCODED_NAMES[2];
                        Object[] ownerClassName = new Object[1];
                        decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte infoNameKey = ENCODED_NAMES[41];
                        Object[] infoMethodName = new Object[1];
                        decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                        fifthAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte getterKey = (byte) (fifthAppInfo.targetSdkVersion - 33);
                    ApplicationInfo sixthAppInfo;
                    try {
                        byte ownerNameKey = ENCODED_NAMES[2];
                        Object[] ownerClassName = new Object[1];
                        decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte infoNameKey = ENCODED_NAMES[41];
                        Object[] infoMethodName = new Object[1];
                        decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                        sixthAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int getterStart = sixthAppInfo.targetSdkVersion - 1611023893;
                    short getterShift = (short) Color.blue(0);
                    int getterSeed = super.getResources().getString(2131887136).substring(8, 9).length() + 411657489;
                    Object[] getterName = new Object[1];
                    decodeString(getterLength, getterKey, getterStart, getterShift, getterSeed, getterName);
                    baseContext = (Context) providerClass.getMethod((String) getterName[0]).invoke(null,
                            (Object[]) null);
                }
                // The Context passed on is the application context, not this activity.
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object instance;
                    try {
                        Object method = ReflectionCache.methodCache.get(1635940323);
                        if (method == null) {
                            char classId = (char) (TextUtils.indexOf("", '0', 0) + 24952);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass(classId,
                                    10890 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    21 - TextUtils.getOffsetBefore("", 0))).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstLength = super.getResources().getString(2131886834).substring(22, 23).length() - 47;
                    // codePointAt(5) needs a package name of at least 6 characters. A shorter name
                    // throws.
                    byte firstKey = (byte) (getPackageName().codePointAt(5) - 109);
                    int firstStart = View.MeasureSpec.makeMeasureSpec(0, 0) - 1611023819;
                    ApplicationInfo fourthAppInfo;
                    try {
                        byte ownerNameKey = ENCODED_NAMES[2];
                        Object[] ownerClassName = new Object[1];
                        decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte infoNameKey = ENCODED_NAMES[41];
                        Object[] infoMethodName = new Object[1];
                        decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                        fourthAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    short firstShift = (short) (fourthAppInfo.targetSdkVersion - 33);
                    int firstSeed = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1)
                            + 411657341;
                    Object[] firstResult = new Object[1];
                    decodeString(firstLength, firstKey, firstStart, firstShift, firstSeed, firstResult);
                    String firstText = (String) firstResult[0];
                    // The length moves by one for every character added to or removed from the
                    // package name.
                    int secondLength = getPackageName().length() - 65;
                    byte secondKey = (byte) ExpandableListView.getPackedPositionType(0L);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int secondStart = -1611023770
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    short secondShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
                    int secondSeed = getPackageName().codePointAt(4) + 411657381;
                    Object[] secondResult = new Object[1];
                    decodeString(secondLength, secondKey, secondStart, secondShift, secondSeed, secondResult);
                    String secondText = (String) secondResult[0];
                    int thirdLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 46;
                    byte thirdKey = (byte) (super.getResources().getString(2131886835).substring(0, 9).length() - 9);
                    int thirdStart = TextUtils.indexOf("", '0', 0, 0) - 1611023706;
                    short thirdShift = (short) Color.alpha(0);
                    int thirdSeed = 411657493 - Color.red(0);
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdLength, thirdKey, thirdStart, thirdShift, thirdSeed, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    int fourthLength = super.getResources().getString(2131889123).substring(0, 5).codePointAt(4) - 78;
                    byte fourthKey = (byte) (super.getResources().getString(2131887135).substring(29, 30).length() - 1);
                    int fourthStart = -1611023643 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    short fourthShift = (short) Color.alpha(0);
                    int fourthSeed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 411657495;
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthLength, fourthKey, fourthStart, fourthShift, fourthSeed, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    int fifthLength = ExpandableListView.getPackedPositionType(0L) - 46;
                    ApplicationInfo fifthAppInfo;
                    try {
                        byte ownerNameKey = ENCODED_NAMES[2];
                        Object[] ownerClassName = new Object[1];
                        decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte infoNameKey = ENCODED_NAMES[41];
                        Object[] infoMethodName = new Object[1];
                        decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                        fifthAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte fifthKey = (byte) (fifthAppInfo.targetSdkVersion - 33);
                    int fifthStart = -1611023581 + (ViewConfiguration.getJumpTapTimeout() >> 16);
                    short fifthShift = (short) (super.getResources().getString(2131889683).substring(6, 7).codePointAt(0)
                            - 32);
                    ApplicationInfo sixthAppInfo;
                    try {
                        byte ownerNameKey = ENCODED_NAMES[2];
                        Object[] ownerClassName = new Object[1];
                        decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                        Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                        byte infoNameKey = ENCODED_NAMES[41];
                        Object[] infoMethodName = new Object[1];
                        decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                        sixthAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fifthSeed = sixthAppInfo.targetSdkVersion + 411657415;
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthLength, fifthKey, fifthStart, fifthShift, fifthSeed, fifthResult);
                    String fifthText = (String) fifthResult[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthText;
                        args[5] = true;
                        args[4] = fourthText;
                        args[3] = thirdText;
                        args[2] = secondText;
                        args[1] = firstText;
                        args[0] = baseContext;
                        // This shares a cache key with attachBaseContext. -1 - getBitsPerPixel(0)
                        // is 0, indexOf("", '0', 0) is -1 giving 10844, and 94 - 48 = 46.
                        Object method = ReflectionCache.methodCache.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (-1
                                    - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", '0', 0) + 10845,
                                    94 - AndroidCharacter.getMirror('0')))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            super.onCreate(bundle);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        // Same context fallback as onCreate, then isCompatVectorFromResourcesEnabled(Context) on
        // the RequestMethod receiver, then super.onPause. No value check guards this path, so it
        // runs on every pause.
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int providerLength = getPackageName().codePointAt(8) - 153;
                byte providerKey = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                // & ~0x2b0 clears bits 4, 5, 7 and 9. The same masked value feeds both start and
                // seed, so changing that integer resource moves both.
                int providerStart = (super.getResources().getInteger(2131361867) & ~0x2b0) - 1611024142;
                short providerShift = (short) (super.getResources().getString(R.string.mtrl_picker_date_header_selected)
                        .substring(0, 4).length() - 4);
                int providerSeed = 411657232 + (super.getResources().getInteger(2131361867) & ~0x2b0);
                Object[] providerName = new Object[1];
                decodeString(providerLength, providerKey, providerStart, providerShift, providerSeed, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // convertQuartSecToDecDegrees(0) is 0.0, giving -46.
                int getterLength = -46 - (convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                byte getterKey = (byte) TextUtils.getTrimmedLength("");
                int getterStart = -1611024020 + (super.getResources().getInteger(2131361896) & ~0x14);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                short getterShift = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int getterSeed = getPackageName().length() + 411657471;
                Object[] getterName = new Object[1];
                decodeString(getterLength, getterKey, getterStart, getterShift, getterSeed, getterName);
                baseContext = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methodCache.get(1635940323);
                    if (method == null) {
                        // axisFromString("") returns -1, giving 10890 to match the other
                        // RequestMethod lookups.
                        method = ((Class) ReflectionCache.resolveClass((char) (ImageFormat.getBitsPerPixel(0)
                                + 24952), MotionEvent.axisFromString("") + 10891, 21 - View.MeasureSpec.getMode(0)))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, method);
                    }
                    instance = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    // Cache key -1804864780. windowTouchSlop >> 8 is 0, min volume 0.0 gives 10844
                    // and max volume 1.0 gives 46. These are the same class arguments as the
                    // eight-argument RequestMethod lookup.
                    Object method = ReflectionCache.methodCache.get(-1804864780);
                    if (method == null) {
                        char classId = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.resolveClass(classId,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 10844,
                                47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methodCache.put(-1804864780, method);
                    }
                    ((Method) method).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        // Same pattern as onPause, calling "ComponentDiscovery$1"(Context) before super.onResume.
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                ApplicationInfo appInfo;
                try {
                    byte ownerNameKey = ENCODED_NAMES[2];
                    Object[] ownerClassName = new Object[1];
                    decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    byte infoNameKey = ENCODED_NAMES[41];
                    Object[] infoMethodName = new Object[1];
                    decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                    appInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null).invoke(this,
                            null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int providerLength = appInfo.targetSdkVersion - 79;
                // codePointAt(11) needs a package name of at least 12 characters.
                byte providerKey = (byte) (getPackageName().codePointAt(11) - 115);
                int providerStart = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1)
                        - 1611023993;
                short providerShift = (short) (getPackageName().length() - 19);
                int providerSeed = 411657487 - android.os.Process.getGidForName("");
                Object[] providerName = new Object[1];
                decodeString(providerLength, providerKey, providerStart, providerShift, providerSeed, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                int getterLength = super.getResources().getString(2131886878).substring(42, 43).length() - 47;
                ApplicationInfo secondAppInfo;
                try {
                    byte ownerNameKey = ENCODED_NAMES[2];
                    Object[] ownerClassName = new Object[1];
                    decodeName(ownerNameKey, ownerNameKey, ownerNameKey, ownerClassName);
                    Class<?> ownerClass = Class.forName((String) ownerClassName[0]);
                    byte infoNameKey = ENCODED_NAMES[41];
                    Object[] infoMethodName = new Object[1];
                    decodeName(infoNameKey, infoNameKey, infoNameKey, infoMethodName);
                    secondAppInfo = (ApplicationInfo) ownerClass.getMethod((String) infoMethodName[0], null)
                            .invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                byte getterKey = (byte) (secondAppInfo.targetSdkVersion - 33);
                int getterStart = -1611023860 - View.MeasureSpec.getSize(0);
                short getterShift = (short) Color.red(0);
                int getterSeed = super.getResources().getString(2131886835).substring(0, 9).length() + 411657481;
                Object[] getterName = new Object[1];
                decodeString(getterLength, getterKey, getterStart, getterShift, getterSeed, getterName);
                baseContext = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methodCache.get(1635940323);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // getPackedPositionForChild(0, 0) has the top child-type bit set, so it is
                        // negative and 24950 + 1 = 24951.
                        method = ((Class) ReflectionCache.resolveClass((char) (24950
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                10890 - TextUtils.indexOf("", ""), 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, method);
                    }
                    instance = ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    Object method = ReflectionCache.methodCache.get(1541521065);
                    if (method == null) {
                        // Process and thread ids stay below 4194304 (2^22), so both shifts give 0
                        // and the arguments are 0, 10844 and 46.
                        method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid()
                                >> 22), 10844 - TextUtils.getTrimmedLength(""), (android.os.Process.myTid() >> 22) + 46))
                                .getMethod("ComponentDiscovery$1", Context.class);
                        ReflectionCache.methodCache.put(1541521065, method);
                    }
                    ((Method) method).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased, so the original Throwable, even a checked one, is thrown without
     * wrapping or a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), so the compiler sees the path end. The method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T {
        throw (T) exception;
    }
}

/*
 * Runs the login screen of the authentication flow: it shows the login-credential fragment, makes
 * the toolbar titleless and transparent, and finishes once a result for request code 100 comes
 * back. In attachBaseContext, onCreate, onPause and onResume it first builds class and method
 * names at run time with decodeString (from encodedChars and decodeKey) and decodeBytes (from
 * encodedBytes), then calls those methods by reflection. Resolved Method objects are stored in
 * ReflectionCache.methods under fixed int keys, so only the first call resolves each one. The
 * static initializer fills the decode tables before any instance exists. Every failure is rethrown
 * unchecked through sneakyThrow.
 */
package br.com.prisavex.features.authenticator.toolbox.login.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import br.com.prisavex.features.authenticator.toolbox.base.ui.AuthenticationActivity;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import runtime.IndexCounter;
import runtime.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import runtime.ReflectionCache;
import x.AppScreen;
import x.SoftKeyboard;

/**
 * The login screen, built on AuthenticationActivity. Each overridden lifecycle hook does its
 * reflective step before delegating to the superclass, except attachBaseContext, which delegates
 * first.
 */
public final class LoginToolboxActivity extends AuthenticationActivity {
    // Decodes length chars of encodedChars, starting at offset, into out[0].
    private static void decodeString(char key, int offset, int length, Object[] out) {
        // Any failure from a reflective call or the table lookup is caught at the end and rethrown
        // unchecked.
        try {
            // The counter is an object because the index-advancing method receives it by
            // reference; a plain local int could not be changed by that call.
            IndexCounter counter = new IndexCounter();
            long[] values = new long[length];
            counter.index = 0;
            // counter.index is not changed anywhere else in this loop, so the loop only moves on
            // and ends because the third reflective call updates it.
            while (counter.index < length) {
                // The slot is captured before the calls run, so values[position] still targets the
                // current character even though counter.index may change in between.
                int position = counter.index;
                // offset + counter.index must stay inside encodedChars; a range past its end
                // throws ArrayIndexOutOfBoundsException, which reaches the caller through
                // sneakyThrow.
                char encoded = encodedChars[offset + counter.index];
                long mapped;
                try {
                    Object[] args = {(int) encoded};
                    // First stage: the encoded char, widened to int, goes to a static method that
                    // returns a long. The method is looked up once and then reused from the cache
                    // under this key.
                    Object method = ReflectionCache.methods.get(-765949735);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0, 0),
                                (android.os.Process.myPid() >> 22) + 1528, 14 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-765949735, method);
                    }
                    // The method is static, hence the null receiver; the returned Long is unboxed
                    // into mapped.
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the target's own exception in an
                    // InvocationTargetException, so the cause is rethrown when there is one;
                    // otherwise the reflection failure itself is thrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = counter.index;
                // Second stage: the mapped value, the character's index, the shared decodeKey and
                // the per-call key go to a four-argument static method. Together they give the
                // decoded code for this position.
                long secret = LoginToolboxActivity.decodeKey;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = secret;
                    args[1] = index;
                    args[0] = mapped;
                    Object method = ReflectionCache.methods.get(-367153876);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (28309
                                - TextUtils.getTrimmedLength("")), TextUtils.lastIndexOf("", '0', 0, 0) + 5611,
                                AndroidCharacter.getMirror('0') - 25))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-367153876, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Each decoded long is kept as a long until the whole range is done; the narrowing
                // to char happens in the second loop.
                values[position] = decoded;
                // Third stage: the counter is passed as both arguments to a cached static method
                // that advances counter.index for the next character.
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-125461971);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), 6864 - TextUtils.getCapsMode("", 0, 0),
                                27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, Object.class);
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
            // The second pass narrows each value to char, keeping the low 16 bits. For example, a
            // value of 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            // The index is reset so the same counter can drive the second pass. That pass also
            // advances it only through the reflective call.
            counter.index = 0;
            while (counter.index < length) {
                chars[counter.index] = (char) (int) values[counter.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = counter;
                    args[0] = counter;
                    Object method = ReflectionCache.methods.get(-125461971);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                Gravity.getAbsoluteGravity(0, 0) + 6864, 26 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", Object.class, Object.class);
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
            // The result goes back through a one-element array, the only output channel this void
            // method has.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from encodedBytes into out[0].
    private static void decodeBytes(short offsetSeed, short startSeed, short lengthSeed, Object[] out) {
        // All three parameters are scaled small seeds. For seeds 1, 2 and 3 this gives a source
        // index of 1*22+4 = 26, a first byte of 103-2*6 = 91 and a length of 23-3*5 = 8.
        int index = offsetSeed * 22 + 4;
        byte[] source = LoginToolboxActivity.encodedBytes;
        int start = 103 - startSeed * 6;
        // A length of 1 gives a single byte; larger seeds give a length of zero or less, for which
        // this method has no valid output.
        int length = 23 - lengthSeed * 5;
        byte[] result = new byte[length];
        // value starts as the last index to write, and is later reused as the running byte value.
        int value = length - 1;
        decode:
        {
            int delta;
            int last;
            int position;
            // In the null branch nothing is written before the loop, so position 0 is filled by
            // the loop itself, with index serving as the first delta.
            if (source == null) {
                delta = index;
                last = value;
                position = 0;
            } else {
                int current = 0;
                // The first output byte is always the start value itself; each later byte is built
                // from the one before it.
                result[current] = (byte) start;
                position = current + 1;
                // When the length is 1, the only index to write is 0, so decoding stops after the
                // start byte.
                if (current == value) {
                    break decode;
                }
                // delta is the source byte that turns the previous value into the next one; last
                // holds the final index to write.
                delta = source[index];
                last = value;
                value = start;
            }
            while (true) {
                index++;
                int current = position;
                // Each byte is the previous value plus the source delta minus 8. For example, a
                // previous value of 91 and a delta of 10 give 93, stored as the low 8 bits.
                value = value + delta - 8;
                result[current] = (byte) value;
                position = current + 1;
                // The loop stops right after writing the index recorded in last, so exactly length
                // bytes are produced.
                if (current == last) {
                    break;
                }
                // The next delta is read only when another byte is still to be written, so the
                // source is read at index through index + length - 2.
                delta = source[index];
            }
        }
        // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte, read as
        // unsigned, straight to a char from 0 to 255, without a charset.
        out[0] = new String(result, 0);
    }

    /**
     * Source characters for decodeString. Callers pick slices of it by offset and length, so every
     * computed range has to fit inside it.
     */
    private static char[] encodedChars;
    /**
     * Shared value passed to every decodeString call as the third argument of the second-stage
     * method.
     */
    private static long decodeKey;
    /**
     * Source bytes for decodeBytes. Indices 8 and 41 also supply the seeds used each time the
     * ApplicationInfo getter is resolved.
     */
    public static final byte[] encodedBytes = {};
    public static final int SEED;
    /**
     * onActivityResult compares against the literal 100, which equals this constant.
     */
    public static final int REQUEST_CODE_LOGIN = 100;
    public static final LoginToolboxActivity.Companion Companion;

    /** Companion.start, as Kotlin callers name it. */
    public static void start(Context context) {
        Companion.start(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Any throwable from the reflective steps leaves through sneakyThrow before super.onCreate
        // runs, so activity creation never completes after a failure.
        try {
            ApplicationInfo classInfo;
            try {
                // Both seeds come from encodedBytes[41], with the start seed one higher. The same
                // two decodeBytes calls recur throughout the class to produce a type name and the
                // name of a no-argument getter.
                byte nameSeed = (byte) encodedBytes[41];
                byte lengthSeed = (byte) encodedBytes[41];
                Object[] typeName = new Object[1];
                decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                Class<?> type = Class.forName((String) typeName[0]);
                byte getterSeed = (byte) (encodedBytes[8] - 1);
                byte getterStart = (byte) encodedBytes[41];
                Object[] getterName = new Object[1];
                decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                // The getter is invoked on this activity and its result is cast to
                // ApplicationInfo. Only its targetSdkVersion is used, as an input to the next key,
                // offset or length.
                classInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The decode key depends on the app's targetSdkVersion, so changing that value changes
            // which name comes out of the table.
            char classKey = (char) (classInfo.targetSdkVersion + 21846);
            // Reads the code point at index 10 of the package name; a package name shorter than 11
            // characters throws here.
            int classOffset = getPackageName().codePointAt(10) - 46;
            float maxVolume = AudioTrack.getMaxVolume();
            // The comparison chain yields -1, 0 or 1 by the sign of the maximum volume, so the
            // length is 16, 17 or 18.
            int classLength = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 17;
            Object[] className = new Object[1];
            decodeString(classKey, classOffset, classLength, className);
            // The decoded text must be a fully qualified class name; otherwise Class.forName
            // throws ClassNotFoundException.
            Class<?> checkClass = Class.forName((String) className[0]);
            char methodKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 50507);
            ApplicationInfo methodInfo;
            try {
                byte nameSeed = (byte) encodedBytes[41];
                byte lengthSeed = (byte) encodedBytes[41];
                Object[] typeName = new Object[1];
                decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                Class<?> type = Class.forName((String) typeName[0]);
                byte getterSeed = (byte) (encodedBytes[8] - 1);
                byte getterStart = (byte) encodedBytes[41];
                Object[] getterName = new Object[1];
                decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                methodInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The method-name offset and length are derived from targetSdkVersion and the
            // package-name length, so both must keep their range inside encodedChars.
            int methodOffset = methodInfo.targetSdkVersion - 15;
            int methodLength = getPackageName().length() - 14;
            Object[] methodName = new Object[1];
            decodeString(methodKey, methodOffset, methodLength, methodName);
            // The decoded name must denote a no-argument static method returning Integer. The
            // remainder by 100000 keeps only the last five digits, so 1234599500 becomes 99500 and
            // skips the branch, while a negative result stays negative and enters it.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            // Outside 99000..99999 the application context and decoded arguments go to a reflectively loaded method.
            if (checkValue < 99000 || checkValue > 99999) {
                // The base context is normally set by now. The fallback below only runs when it is
                // null.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    // substring(0, 5).length() is 5 whenever the string is long enough, so the key
                    // does not vary with the string's text; a shorter string throws instead.
                    char holderKey = (char) (super.getResources().getString(2131889123).substring(0, 5).length() + 14032);
                    int holderOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
                    // Masking with ~0x2b0 clears those bits of the resource integer before the
                    // constant is subtracted, so the length depends only on its remaining bits.
                    int holderLength = (super.getResources().getInteger(2131361867) & ~0x2b0) - 230;
                    Object[] holderName = new Object[1];
                    decodeString(holderKey, holderOffset, holderLength, holderName);
                    Class<?> holderClass = Class.forName((String) holderName[0]);
                    ApplicationInfo getterInfo;
                    try {
                        byte nameSeed = (byte) encodedBytes[41];
                        byte lengthSeed = (byte) encodedBytes[41];
                        Object[] typeName = new Object[1];
                        decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                        Class<?> type = Class.forName((String) typeName[0]);
                        byte getterSeed = (byte) (encodedBytes[8] - 1);
                        byte getterStart = (byte) encodedBytes[41];
                        Object[] getterName = new Object[1];
                        decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                        getterInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char getterKey = (char) (getterInfo.targetSdkVersion - 33);
                    int getterOffset = getPackageName().length() + 30;
                    int getterLength = getPackageName().length() - 1;
                    Object[] contextMethodName = new Object[1];
                    decodeString(getterKey, getterOffset, getterLength, contextMethodName);
                    // The decoded static method is called with no arguments and its result is used
                    // as the Context.
                    baseContext = (Context) holderClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    // The application context is used from here on rather than the activity's own
                    // context.
                    baseContext = baseContext.getApplicationContext();
                }
                // If no context could be obtained, the reflective report is skipped and creation
                // continues normally.
                if (baseContext != null) {
                    Object instance;
                    try {
                        // A static no-argument method named RequestMethod supplies the object on
                        // which the eight-argument call is made. It is cached under the same key
                        // used in attachBaseContext, onPause and onResume, so whichever runs first
                        // resolves it.
                        Object method = ReflectionCache.methods.get(1635940323);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("")
                                    + 24951), 10890 - View.resolveSizeAndState(0, 0, 0),
                                    21 - TextUtils.indexOf("", "", 0))).getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Five strings are decoded in turn, each with its own key, offset and length
                    // derived from runtime values. They become the string arguments of the call
                    // below.
                    char firstKey = (char) (getPackageName().length() - 19);
                    ApplicationInfo firstOffsetInfo;
                    try {
                        byte nameSeed = (byte) encodedBytes[41];
                        byte lengthSeed = (byte) encodedBytes[41];
                        Object[] typeName = new Object[1];
                        decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                        Class<?> type = Class.forName((String) typeName[0]);
                        byte getterSeed = (byte) (encodedBytes[8] - 1);
                        byte getterStart = (byte) encodedBytes[41];
                        Object[] getterName = new Object[1];
                        decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                        firstOffsetInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstOffset = firstOffsetInfo.targetSdkVersion + 34;
                    ApplicationInfo firstLengthInfo;
                    try {
                        byte nameSeed = (byte) encodedBytes[41];
                        byte lengthSeed = (byte) encodedBytes[41];
                        Object[] typeName = new Object[1];
                        decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                        Class<?> type = Class.forName((String) typeName[0]);
                        byte getterSeed = (byte) (encodedBytes[8] - 1);
                        byte getterStart = (byte) encodedBytes[41];
                        Object[] getterName = new Object[1];
                        decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                        firstLengthInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstLength = firstLengthInfo.targetSdkVersion + 15;
                    Object[] firstOut = new Object[1];
                    decodeString(firstKey, firstOffset, firstLength, firstOut);
                    String firstArg = (String) firstOut[0];
                    char secondKey = (char) (super.getResources().getString(2131886835).substring(0, 9).codePointAt(4) + 31643);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    // Comparing against -1 gives 1 for any thread time above -1, so the offset is
                    // then 115; the later length is then 64.
                    int secondOffset = 116 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                    long laterThreadTime = SystemClock.currentThreadTimeMillis();
                    int secondLength = (laterThreadTime < -1L ? -1 : laterThreadTime == -1L ? 0 : 1) + 63;
                    Object[] secondOut = new Object[1];
                    decodeString(secondKey, secondOffset, secondLength, secondOut);
                    String secondArg = (String) secondOut[0];
                    char thirdKey = (char) (54970 - Color.argb(0, 0, 0, 0));
                    int thirdOffset = super.getResources().getString(2131889123).substring(0, 5).length() + 174;
                    // The mask is cast to byte before 65 is added, so only its low 8 bits, read as
                    // signed, affect the length.
                    int thirdLength = (byte) KeyEvent.getModifierMetaStateMask() + 65;
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdKey, thirdOffset, thirdLength, thirdOut);
                    String thirdArg = (String) thirdOut[0];
                    char fourthKey = (char) (super.getResources().getString(2131886833).substring(0, 2).length() - 2);
                    int fourthOffset = getPackageName().length() + 224;
                    // Takes the code point of the character at index 23 of another resource
                    // string, so that string must have at least 24 characters.
                    int fourthLength = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) + 30;
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthKey, fourthOffset, fourthLength, fourthOut);
                    String fourthArg = (String) fourthOut[0];
                    float minVolume = AudioTrack.getMinVolume();
                    char fifthKey = (char) (44924 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    ApplicationInfo fifthInfo;
                    try {
                        byte nameSeed = (byte) encodedBytes[41];
                        byte lengthSeed = (byte) encodedBytes[41];
                        Object[] typeName = new Object[1];
                        decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                        Class<?> type = Class.forName((String) typeName[0]);
                        byte getterSeed = (byte) (encodedBytes[8] - 1);
                        byte getterStart = (byte) encodedBytes[41];
                        Object[] getterName = new Object[1];
                        decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                        fifthInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fifthOffset = fifthInfo.targetSdkVersion + 272;
                    int fifthLength = 5 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthKey, fifthOffset, fifthLength, fifthOut);
                    String fifthArg = (String) fifthOut[0];
                    try {
                        // The argument order must match the parameter list in getMethod below:
                        // Context, four Strings, boolean, String, int.
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthArg;
                        args[5] = true;
                        args[4] = fourthArg;
                        args[3] = thirdArg;
                        args[2] = secondArg;
                        args[1] = firstArg;
                        args[0] = baseContext;
                        // This overload of RequestMethod is an instance method, invoked on the
                        // object obtained above and cached separately under its own key.
                        Object method = ReflectionCache.methods.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0',
                                    0, 0) + 1), (ViewConfiguration.getTouchSlop() >> 8) + 10844,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, method);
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
            // The superclass is created only after the reflective step succeeds or is skipped, and
            // the fragment is shown only after that.
            super.onCreate(savedInstanceState);
            SoftKeyboard.isValidPerfMetric(this);
            // Places a new LoginCredentialFragment through showFragment; the second argument is
            // passed as true.
            showLoginCredentialsFragment();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBuildToolbar(Toolbar toolbar) {
        // Kotlin-style null check: a null toolbar throws before anything else runs.
        Intrinsics.checkNotNullParameter(toolbar, "");
        super.onBuildToolbar(toolbar);
        // The support action bar may be absent, in which case only the toolbar background is
        // changed.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        // A transparent background lets whatever lies behind the toolbar show through.
        toolbar.setBackgroundColor(ContextCompat.getColor((Context) this, android.R.color.transparent));
    }

    private final void showLoginCredentialsFragment() {
        // Builds the fragment through its companion factory and hands it to the base activity's
        // showFragment.
        showFragment(LoginCredentialFragment.Companion.newInstance(), true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 100 finishes the screen, whatever its result code, including
        // a cancel; other request codes only reach the superclass.
        if (requestCode == 100) {
            finishAfterTransition();
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attaches the context first, so the context is in place before the
            // reflective step that follows.
            super.attachBaseContext(context);
            char classKey = (char) (21927 - AndroidCharacter.getMirror('0'));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // The sign term is 1 when elapsedRealtimeNanos is positive, which makes the offset 0;
            // any other reading would give a negative offset.
            int classOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // Comparing against -1 gives 1 for any thread time above -1, so the length is then 18.
            int classLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 17;
            Object[] className = new Object[1];
            decodeString(classKey, classOffset, classLength, className);
            Class<?> checkClass = Class.forName((String) className[0]);
            char methodKey = (char) (50506 - (KeyEvent.getMaxKeyCode() >> 16));
            int methodOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 18;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int methodLength = 6 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] methodName = new Object[1];
            decodeString(methodKey, methodOffset, methodLength, methodName);
            // Same check as in onCreate: only a five-digit remainder from 99000 to 99999 skips the
            // report.
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) methodName[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                // There is no reflective fallback here: a null context leaves applicationContext
                // null, so the report is skipped.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        // Shares the RequestMethod cache entry with the other lifecycle hooks; the
                        // class-loading arguments are only evaluated when the entry is still
                        // empty.
                        Object method = ReflectionCache.methods.get(1635940323);
                        if (method == null) {
                            char loaderKey = (char) (24951 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            int loaderOffset = 10889 - TextUtils.indexOf("", '0');
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                                    22 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methods.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The five strings are decoded here from different key, offset and length
                    // expressions than in onCreate.
                    char firstKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int firstOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67;
                    int firstLength = (android.os.Process.myPid() >> 22) + 48;
                    Object[] firstOut = new Object[1];
                    decodeString(firstKey, firstOffset, firstLength, firstOut);
                    String firstArg = (String) firstOut[0];
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char secondKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 31720);
                    int secondOffset = 115 - KeyEvent.getDeadChar(0, 0);
                    int secondLength = 64 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] secondOut = new Object[1];
                    decodeString(secondKey, secondOffset, secondLength, secondOut);
                    String secondArg = (String) secondOut[0];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char thirdKey = (char) (54971 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    int thirdOffset = 179 - TextUtils.indexOf("", "", 0);
                    int thirdLength = 64 - Color.blue(0);
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdKey, thirdOffset, thirdLength, thirdOut);
                    String thirdArg = (String) thirdOut[0];
                    char fourthKey = (char) Color.green(0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int fourthOffset = 243 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int fourthLength = ImageFormat.getBitsPerPixel(0) + 63;
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthKey, fourthOffset, fourthLength, fourthOut);
                    String fourthArg = (String) fourthOut[0];
                    char fifthKey = (char) (44924 - View.combineMeasuredStates(0, 0));
                    int fifthOffset = ImageFormat.getBitsPerPixel(0) + 306;
                    int fifthLength = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthKey, fifthOffset, fifthLength, fifthOut);
                    String fifthArg = (String) fifthOut[0];
                    try {
                        // Built in the same argument order as in onCreate, with the application
                        // context first and the same boolean and int values.
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthArg;
                        args[5] = true;
                        args[4] = fourthArg;
                        args[3] = thirdArg;
                        args[2] = secondArg;
                        args[1] = firstArg;
                        args[0] = applicationContext;
                        // Shares the cache key with onCreate, so the eight-argument method is
                        // resolved at most once across both hooks.
                        Object method = ReflectionCache.methods.get(-1490894222);
                        if (method == null) {
                            char loaderKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int loaderOffset = -16766372 - Color.rgb(0, 0, 0);
                            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                                    (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 45))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methods.put(-1490894222, method);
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        try {
            // Before pausing, the application context is passed to a single-argument method on the
            // RequestMethod object.
            Context baseContext = getBaseContext();
            // Same fallback as in onCreate: when no base context is attached, a decoded static
            // method supplies one.
            if (baseContext == null) {
                ApplicationInfo holderInfo;
                try {
                    byte nameSeed = (byte) encodedBytes[41];
                    byte lengthSeed = (byte) encodedBytes[41];
                    Object[] typeName = new Object[1];
                    decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    byte getterSeed = (byte) (encodedBytes[8] - 1);
                    byte getterStart = (byte) encodedBytes[41];
                    Object[] getterName = new Object[1];
                    decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                    holderInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char holderKey = (char) (holderInfo.targetSdkVersion + 14004);
                int holderOffset = 23 - KeyEvent.getDeadChar(0, 0);
                int holderLength = 26 - TextUtils.getCapsMode("", 0, 0);
                Object[] holderName = new Object[1];
                decodeString(holderKey, holderOffset, holderLength, holderName);
                Class<?> holderClass = Class.forName((String) holderName[0]);
                char getterKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                // Reads the fourth character of a resource string, so that string must have at
                // least four characters.
                int getterOffset = super.getResources().getString(com.conviva.playerinterface.R.string.exo_item_list)
                        .substring(0, 4).codePointAt(3) - 66;
                int getterLength = (super.getResources().getInteger(2131361867) & ~0x2b0) - 238;
                Object[] contextMethodName = new Object[1];
                decodeString(getterKey, getterOffset, getterLength, contextMethodName);
                baseContext = (Context) holderClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            // Without a context the call is skipped and pausing goes ahead.
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methods.get(1635940323);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass((char) ((degrees
                                > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 24951),
                                10890 - (ViewConfiguration.getDoubleTapTimeout() >> 16), 21 - View.resolveSize(0, 0)))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, method);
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
                    // The method is named isCompatVectorFromResourcesEnabled, takes a Context and
                    // is invoked on the RequestMethod object; it is cached under its own key.
                    Object method = ReflectionCache.methods.get(-1804864780);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                >> 16), (ViewConfiguration.getPressedStateDuration() >> 16) + 10844,
                                46 - View.MeasureSpec.getMode(0)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methods.put(-1804864780, method);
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
            // The superclass pause runs after the reflective call, so an exception thrown by that
            // call stops it.
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onResume() {
        try {
            // Same sequence as onPause, with different decode inputs, and it runs before
            // super.onResume.
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                char holderKey = (char) (14037 - TextUtils.indexOf("", "", 0, 0));
                ApplicationInfo offsetInfo;
                try {
                    byte nameSeed = (byte) encodedBytes[41];
                    byte lengthSeed = (byte) encodedBytes[41];
                    Object[] typeName = new Object[1];
                    decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    byte getterSeed = (byte) (encodedBytes[8] - 1);
                    byte getterStart = (byte) encodedBytes[41];
                    Object[] getterName = new Object[1];
                    decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                    offsetInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The holder offset and length both come from targetSdkVersion, so one getter
                // result fixes the slice read from encodedChars.
                int holderOffset = offsetInfo.targetSdkVersion - 10;
                ApplicationInfo lengthInfo;
                try {
                    byte nameSeed = (byte) encodedBytes[41];
                    byte lengthSeed = (byte) encodedBytes[41];
                    Object[] typeName = new Object[1];
                    decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    byte getterSeed = (byte) (encodedBytes[8] - 1);
                    byte getterStart = (byte) encodedBytes[41];
                    Object[] getterName = new Object[1];
                    decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                    lengthInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderLength = lengthInfo.targetSdkVersion - 7;
                Object[] holderName = new Object[1];
                decodeString(holderKey, holderOffset, holderLength, holderName);
                Class<?> holderClass = Class.forName((String) holderName[0]);
                // Subtracts 107 from the second character of a resource string, which must have at
                // least two characters.
                char getterKey = (char) (super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) - 107);
                ApplicationInfo getterOffsetInfo;
                try {
                    byte nameSeed = (byte) encodedBytes[41];
                    byte lengthSeed = (byte) encodedBytes[41];
                    Object[] typeName = new Object[1];
                    decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    byte getterSeed = (byte) (encodedBytes[8] - 1);
                    byte getterStart = (byte) encodedBytes[41];
                    Object[] getterName = new Object[1];
                    decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                    getterOffsetInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int getterOffset = getterOffsetInfo.targetSdkVersion + 16;
                ApplicationInfo getterLengthInfo;
                try {
                    byte nameSeed = (byte) encodedBytes[41];
                    byte lengthSeed = (byte) encodedBytes[41];
                    Object[] typeName = new Object[1];
                    decodeBytes(nameSeed, (byte) (nameSeed + 1), lengthSeed, typeName);
                    Class<?> type = Class.forName((String) typeName[0]);
                    byte getterSeed = (byte) (encodedBytes[8] - 1);
                    byte getterStart = (byte) encodedBytes[41];
                    Object[] getterName = new Object[1];
                    decodeBytes(getterSeed, getterStart, (byte) (getterStart + 1), getterName);
                    getterLengthInfo = (ApplicationInfo) type.getMethod((String) getterName[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int getterLength = getterLengthInfo.targetSdkVersion - 15;
                Object[] contextMethodName = new Object[1];
                decodeString(getterKey, getterOffset, getterLength, contextMethodName);
                baseContext = (Context) holderClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.methods.get(1635940323);
                    if (method == null) {
                        char loaderKey = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 24951);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass(loaderKey,
                                10890 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                21 - TextUtils.getOffsetBefore("", 0))).getMethod("RequestMethod", null);
                        ReflectionCache.methods.put(1635940323, method);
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
                    // The resume-time Context method has its own cache key, separate from the one
                    // used in onPause.
                    Object method = ReflectionCache.methods.get(1541521065);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        char loaderKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int loaderOffset = 10844 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(loaderKey, loaderOffset,
                                46 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Context.class);
                        ReflectionCache.methods.put(1541521065, method);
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
            // The superclass resume runs only after the reflective call returns normally.
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The tables are filled before Companion is created, so any decode call made after class
        // loading sees them set.
        SEED = 232;
        initDecodeTables();
        Companion = new LoginToolboxActivity.Companion((DefaultConstructorMarker) null);
    }

    static void initDecodeTables() {
        // Assigned here rather than at the declaration, so the table is in place only once the
        // static initializer has run.
        encodedChars = new char[]{};
        // Shared key read by every decodeString call.
        decodeKey = 8908268520654251721L;
    }

    public static final class Companion {
        /**
         * Starts this screen without a request code, so the caller gets no result through
         * onActivityResult.
         */
        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "");
            // The target class comes from AppScreen.AUTHENTICATION_LOGIN, not from this class
            // directly; the null check throws if that field is null.
            Class activityClass = AppScreen.AUTHENTICATION_LOGIN;
            Intrinsics.checkNotNullExpressionValue(activityClass, "");
            // The intent is built by IntentFactory.create from the context and the target class,
            // and started with no options bundle.
            context.startActivity(IntentFactory.create(context, activityClass), (Bundle) null);
        }

        private Companion() {
        }

        /**
         * Constructor with a DefaultConstructorMarker parameter, called from the static
         * initializer; the marker is ignored and the private constructor does the work.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

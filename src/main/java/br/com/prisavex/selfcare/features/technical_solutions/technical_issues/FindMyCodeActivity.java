/*
 * Shows a screen with a title, a picture and, for smart-card users, a description, picking the
 * picture from the smart-card intent extra and from the active subscription type held by the
 * injected session helper. Before the screen is built, attachBaseContext and onCreate each find a
 * class and a static method by names built at runtime with decodeString, call it, and, depending
 * on a range test on its Integer result, pass a context and five more runtime-built strings to a
 * reporting object found through ReflectionCache. onResume and onPause hand the application
 * context to other methods of that same object before calling their super methods. Two static
 * counters, flowIndex and flowCounter, are stepped at almost every stage, and the parity of each
 * step picks one of two paired branches. Reflected Method objects are kept in
 * ReflectionCache.methodCache under fixed integer keys that several methods share.
 */
package br.com.prisavex.selfcare.features.technical_solutions.technical_issues;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.prisavex.core.analytics.Analytics;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.selfcare.R;
import br.com.prisavex.selfcare.di.component.common.AppComponent;
import br.com.prisavex.selfcare.ui.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.lang.reflect.Method;

import shared.DecoderState;
import shared.FindMyCodeComponent;
import shared.FindMyCodeInjector;
import javax.inject.Inject;
import shared.ReflectionCache;
import shared.SessionHelper;

public class FindMyCodeActivity extends BaseActivity {

    /**
     * Static, so every instance of the activity shares them. Each step sets one counter to the
     * other plus a positive constant, modulo 128. Both start at 0 or 1 and each sum stays below
     * 256, so the counters always stay in 0..127. The parity of the step value before the modulo
     * then selects a branch.
     */
    private static int flowIndex = 1;
    private static int flowCounter;
    /**
     * Source table for decodeBytes. Each entry read from it, minus 8, is added to the running
     * value to form the next output byte. onCreate and onPause also read entries 8 and 41 to seed
     * their decodeBytes calls.
     */
    public static final byte[] encodedBytes = {};
    public static final int ENCODED_RANGE = 92;
    /**
     * Assigned once in the static initializer. decodeString XORs every value from its first
     * reflected call with decodeKey ^ 0xb7ac9d2268a204cdL, so changing either constant changes
     * every string it produces.
     */
    private static long decodeKey;
    /**
     * Filled by ButterKnife.bind in onCreate after setContentView. updateContent picks its image
     * resource.
     */
    @BindView
    ImageView ivCodeScreen;
    /**
     * updateContent sets the same title string on both of its paths.
     */
    @BindView
    TextView tvTitle;
    /**
     * Receives text only on the smart-card path of updateContent. On the other path it keeps what
     * the layout gives it.
     */
    @BindView
    TextView tvDesc;
    /**
     * Filled by setupComponent through FindMyCodeInjector. updateContent calls hasSession and
     * getSession on it, so injection must have happened before updateContent runs.
     */
    @Inject
    public SessionHelper sessionHelper;
    @Inject
    public Analytics analytics;
    /**
     * Set to true in onCreate when the launching intent carries a "smartcard" extra. Any value
     * counts. When true, updateContent shows the smart-card picture and description instead of the
     * subscription-based picture.
     */
    private boolean isSmartCard;

    /**
     * Starts with isSmartCard false, so an intent without the extra gets the subscription-based
     * content. The catch only rethrows the same exception.
     */
    public FindMyCodeActivity() {
        try {
            this.isSmartCard = false;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    // Builds a string from encodedBytes and stores it in out[0].
    private static void decodeBytes(byte valueSeed, short offsetSeed, short lengthSeed, Object[] out) {
        // The three seeds are scaled into the first output byte, the starting read position in
        // encodedBytes and the output length. For example, seeds 0, 0 and 0 give a first byte of
        // 97, reads starting at index 4, and an 18-byte result. The loop reads length - 1 table
        // entries, so the table must hold at least offset + length - 1 entries.
        int value = valueSeed * 6 + 97;
        int offset = offsetSeed * 22 + 4;
        int length = lengthSeed * 5 + 18;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (source == null) {
            int next = last + offset;
            offset++;
            value = next - 8;
            pos = 0;
        } else {
            pos = 0;
        }
        // Each pass stores the current value and stops once position last has been written.
        // Otherwise it adds the next table entry minus 8. With a first byte of 97 and table
        // entries 10 and 7, the output starts 97, 99, 98.
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte b into
                // the char b & 0xFF, so the string has exactly length chars.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value = value + delta - 8;
            pos = next;
        }
    }

    static {
        decodeKey = -608108314542470756L;
    }

    /**
     * Runs the reflected check-and-report sequence before super.onCreate. Then it inflates the
     * layout, binds the views, reads the smart-card extra and fills the views. Any Throwable from
     * the reflected calls, checked ones included, leaves through rethrow unchanged, so a failure
     * in that sequence stops onCreate before the superclass's onCreate runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // The package name must have at least 18 chars, or codePointAt throws. (a & k) + (a |
            // k) equals a + k, so classKey is that code point plus 0xfd09, which is 64777.
            int packageChar = getPackageName().codePointAt(17);
            int classKey = (packageChar & 0xfd09) + (packageChar | 0xfd09);
            char[] classChars = {};
            int classSeed = FindMyCodeActivity.flowCounter;
            // ((x | k) << 1) - (x ^ k) equals x + k. With flowCounter at its initial 0 this gives
            // 33: flowIndex becomes 33, and the odd step makes the test below pick the first
            // branch.
            int classStep = ((classSeed | 0x21) << 1) - (classSeed ^ 0x21);
            FindMyCodeActivity.flowIndex = classStep % 128;
            Class checkClass;
            Resources resources;
            if ((classStep % 2 == 0 ? 1 : 0) != 1) {
                Object[] classOut = new Object[1];
                decodeString(classKey, classChars, classOut);
                // Loads the class named by the decoded string. A name that does not resolve throws
                // ClassNotFoundException, which rethrow passes out of onCreate.
                checkClass = Class.forName((String) classOut[0]);
                resources = super.getResources();
            } else {
                Object[] classOut = new Object[1];
                decodeString(classKey, classChars, classOut);
                checkClass = Class.forName((String) classOut[0]);
                resources = super.getResources();
                try {
                    int trap = 27 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // The string behind this resource ID must have at least 7 chars. The substring is
            // always exactly one char, so marker.length() is 1, and the method key below is 63058
            // on odd steps and 63059 on even ones.
            String marker = resources.getString(2131889683).substring(6, 7);
            int methodSeed = FindMyCodeActivity.flowIndex;
            // (x ^ k) + ((x & k) << 1) is another form of x + k. With flowIndex 33 this is 33 + 99
            // = 132, so flowCounter becomes 4 and the even branch runs.
            int methodStep = (methodSeed ^ 0x63) + ((methodSeed & 0x63) << 1);
            FindMyCodeActivity.flowCounter = methodStep % 128;
            String methodName;
            Class[] parameterTypes;
            if (methodStep % 2 != 0) {
                int methodKey = 63058 / marker.length();
                char[] methodChars = {};
                Object[] methodOut = new Object[1];
                decodeString(methodKey, methodChars, methodOut);
                methodName = (String) methodOut[0];
                parameterTypes = new Class[1];
            } else {
                int methodKey = 63058 + marker.length();
                char[] methodChars = {};
                Object[] methodOut = new Object[1];
                decodeString(methodKey, methodChars, methodOut);
                methodName = (String) methodOut[0];
                parameterTypes = new Class[0];
            }
            // Calls the resolved static method with no arguments, and its Integer result drives
            // the range test below. An exception thrown inside that method arrives wrapped in
            // InvocationTargetException and is unwrapped by the outer rethrow path.
            Integer checkValue = (Integer) checkClass.getDeclaredMethod(methodName, parameterTypes).invoke(null);
            int rangeSeed = FindMyCodeActivity.flowCounter;
            int rangeStep = ((rangeSeed | 0x2d) << 1) - (rangeSeed ^ 0x2d);
            FindMyCodeActivity.flowIndex = rangeStep % 128;
            // Reports through the reflected service unless the value lies in 99000..99999.
            reporting: {
                outOfRange: {
                    int remainder;
                    if ((rangeStep % 2 == 0 ? 74 : 10) != 10) {
                        remainder = checkValue.intValue() << 100000;
                        if ((remainder >= 99000 ? 1 : 0) != 1) {
                            break outOfRange;
                        }
                    } else {
                        // Java's % keeps the sign of the dividend, so a negative value gives a
                        // negative remainder and goes on to reporting. For example, 1234599500
                        // leaves 99500 and skips reporting, while 1234500 leaves 34500 and is
                        // reported.
                        remainder = checkValue.intValue() % 100000;
                        if ((remainder >= 99000 ? 98 : 63) != 98) {
                            break outOfRange;
                        }
                    }
                    if ((remainder > 99999 ? 71 : 30) != 71) {
                        break reporting;
                    }
                }
                // Finds a context for the report. It uses the activity's base context, or, when
                // that is null, the result of a static getter whose class and method names are
                // decoded at runtime.
                Context baseContext = getBaseContext();
                if ((baseContext == null ? 56 : 18) != 18) {
                    int offset = -TextUtils.indexOf("", "", 0);
                    int holderStep = FindMyCodeActivity.flowIndex + 63;
                    FindMyCodeActivity.flowCounter = holderStep % 128;
                    int holderParity = holderStep % 2;
                    char[] holderChars = {};
                    Object[] holderOut = new Object[1];
                    // The sum identity makes this key offset plus 0xddab, which is 56747. onResume
                    // builds its fallback holder-class key from the same 56747.
                    decodeString((offset ^ 0xddab) + ((0xddab & offset) << 1), holderChars, holderOut);
                    Class<?> holderClass = Class.forName((String) holderOut[0]);
                    int edgeSlop = ViewConfiguration.getEdgeSlop();
                    int getterStep = FindMyCodeActivity.flowIndex + 48 - 1;
                    FindMyCodeActivity.flowCounter = getterStep % 128;
                    Method getter;
                    if (getterStep % 2 != 0) {
                        char[] getterChars = {};
                        Object[] getterOut = new Object[1];
                        decodeString((edgeSlop << 49) + 60029, getterChars, getterOut);
                        getter = holderClass.getMethod((String) getterOut[0], new Class[1]);
                    } else {
                        int shiftedSlop = -(edgeSlop >> 16);
                        char[] getterChars = {};
                        Object[] getterOut = new Object[1];
                        decodeString((shiftedSlop & 0xea7d) + (0xea7d | shiftedSlop), getterChars, getterOut);
                        getter = holderClass.getMethod((String) getterOut[0]);
                    }
                    int invokeSeed = FindMyCodeActivity.flowIndex;
                    int invokeStep = ((invokeSeed | 0x1b) << 1) - (invokeSeed ^ 0x1b);
                    FindMyCodeActivity.flowCounter = invokeStep % 128;
                    if ((invokeStep % 2 != 0 ? 30 : 52) != 52) {
                        baseContext = (Context) getter.invoke(null, (Object[]) null);
                        try {
                            int trap = 99 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    } else {
                        baseContext = (Context) getter.invoke(null, (Object[]) null);
                    }
                }
                // Switches to the application context when a context was found.
                // getApplicationContext can itself return null, which the next test catches.
                if ((baseContext != null ? 84 : 89) != 89) {
                    baseContext = baseContext.getApplicationContext();
                    int appStep = FindMyCodeActivity.flowCounter + 107;
                    FindMyCodeActivity.flowIndex = appStep % 128;
                    int appParity = appStep % 2;
                }
                // No context at all means nothing is reported, and onCreate goes straight on to
                // building the screen.
                if (baseContext != null) {
                    int reportStep = FindMyCodeActivity.flowCounter + 121;
                    FindMyCodeActivity.flowIndex = reportStep % 128;
                    int reportParity = reportStep % 2;
                    Object reporter;
                    try {
                        // Cache key 1635940323 is shared with attachBaseContext, onResume and
                        // onPause. Whichever runs first loads the class and stores the no-argument
                        // static RequestMethod for the others. The object this call returns is the
                        // receiver of the eight-argument call below.
                        Object cachedMethod = ReflectionCache.methodCache.get(1635940323);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                    >> 16) + 24951), 10890 - Color.argb(0, 0, 0, 0),
                                    TextUtils.indexOf("", '0', 0, 0) + 22)).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, cachedMethod);
                        }
                        reporter = ((Method) cachedMethod).invoke(null, null);
                    } catch (Throwable e) {
                        // Reflection wraps an exception thrown by the target in
                        // InvocationTargetException. Rethrowing a non-null cause lets the original
                        // exception escape instead of the wrapper. Failures without a cause, such
                        // as a missing method, are rethrown as they are. Every similar catch in
                        // this class works the same way.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Reads the same one-char marker again and uses its code point as the base of
                    // the first string's key. The even-step branch adds 7758 and then subtracts 1,
                    // so it decodes with the code point plus 7757.
                    int markerChar = super.getResources().getString(2131889683).substring(6, 7).codePointAt(0);
                    int labelSeed = FindMyCodeActivity.flowIndex;
                    int labelStep = ((labelSeed | 0x35) << 1) - (labelSeed ^ 0x35);
                    FindMyCodeActivity.flowCounter = labelStep % 128;
                    String firstText;
                    int packageLength;
                    int packageOffset;
                    if ((labelStep % 2 != 0 ? 0 : 1) != 1) {
                        char[] labelChars = {};
                        Object[] labelOut = new Object[1];
                        decodeString(markerChar << 7757, labelChars, labelOut);
                        firstText = (String) labelOut[0];
                        packageLength = getPackageName().length();
                        packageOffset = 27714;
                    } else {
                        markerChar += 7758;
                        char[] labelChars = {};
                        Object[] labelOut = new Object[1];
                        decodeString(markerChar - 1, labelChars, labelOut);
                        firstText = (String) labelOut[0];
                        packageLength = getPackageName().length();
                        packageOffset = 28774;
                    }
                    int nameSeed = FindMyCodeActivity.flowCounter;
                    int nameStep = (nameSeed ^ 0x1b) + ((nameSeed & 0x1b) << 1);
                    FindMyCodeActivity.flowIndex = nameStep % 128;
                    int nameParity = nameStep % 2;
                    char[] secondChars = {};
                    Object[] secondOut = new Object[1];
                    // Same sum identity: the key is the package name length plus 27714 or 28774,
                    // depending on which label branch ran.
                    decodeString((packageLength ^ packageOffset) + ((packageLength & packageOffset) << 1), secondChars,
                            secondOut);
                    String secondText = (String) secondOut[0];
                    int infoSeed = FindMyCodeActivity.flowIndex;
                    int infoStep = (infoSeed & 0x45) + (infoSeed | 0x45);
                    FindMyCodeActivity.flowCounter = infoStep % 128;
                    int infoParity = infoStep % 2;
                    ApplicationInfo info;
                    try {
                        // Builds a class name and a method name with decodeBytes from entries 41
                        // and 8 of encodedBytes, then calls that method on this activity to get
                        // its ApplicationInfo. (b & 1) + (b | 1) is b + 1, and (b & ~0) + (b | -1)
                        // is b - 1, matching the plain b + 1 and b - 1 that onPause uses.
                        byte classByte = encodedBytes[41];
                        byte classByteCopy = classByte;
                        Object[] classOut = new Object[1];
                        decodeBytes(classByte, classByteCopy, (byte) ((classByteCopy & 1) + (classByteCopy | 1)), classOut);
                        Class<?> contextClass = Class.forName((String) classOut[0]);
                        byte methodByte = encodedBytes[8];
                        byte methodByteLess = (byte) ((methodByte & ~0) + (methodByte | 0xffffffff));
                        byte lengthByte = encodedBytes[41];
                        Object[] methodOut = new Object[1];
                        decodeBytes(methodByteLess, methodByteLess, lengthByte, methodOut);
                        info = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The third string's key is targetSdkVersion plus 0xc7c, which is 3196.
                    int targetSdkVersion = info.targetSdkVersion;
                    int thirdKey = (targetSdkVersion & 0xc7c) + (targetSdkVersion | 0xc7c);
                    char[] thirdChars = {};
                    int thirdStep = FindMyCodeActivity.flowCounter + 40 - 1;
                    FindMyCodeActivity.flowIndex = thirdStep % 128;
                    String thirdText;
                    int fourthKey;
                    char[] fourthChars;
                    if ((thirdStep % 2 == 0 ? 1 : 0) != 0) {
                        Object[] thirdOut = new Object[1];
                        decodeString(thirdKey, thirdChars, thirdOut);
                        thirdText = (String) thirdOut[0];
                        fourthKey = 40277 << (ViewConfiguration.getMinimumFlingVelocity() >>> 69);
                        fourthChars = new char[]{};
                    } else {
                        Object[] thirdOut = new Object[1];
                        decodeString(thirdKey, thirdChars, thirdOut);
                        thirdText = (String) thirdOut[0];
                        // ~-(-(v)) is ~v, that is -v - 1, so this key is 40277 + v, where v is the
                        // minimum fling velocity shifted right by 16.
                        fourthKey = 40277 - ~-(-(ViewConfiguration.getMinimumFlingVelocity() >> 16)) - 1;
                        fourthChars = new char[]{};
                    }
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthKey, fourthChars, fourthOut);
                    String fourthText = (String) fourthOut[0];
                    // ~-r is r - 1, so fifthKey is 41879 - View.resolveSize(0, 0). That makes it
                    // 41879, because resolveSize returns the requested size 0 for an unspecified
                    // measure spec.
                    int fifthKey = 41879 - ~-View.resolveSize(0, 0) - 1;
                    char[] fifthChars = {};
                    int callSeed = FindMyCodeActivity.flowIndex;
                    int callStep = (callSeed ^ 1) + ((callSeed & 1) << 1);
                    FindMyCodeActivity.flowCounter = callStep % 128;
                    if ((callStep % 2 != 0 ? 66 : 96) != 66) {
                        Object[] fifthOut = new Object[1];
                        decodeString(fifthKey, fifthChars, fifthOut);
                        String fifthText = (String) fifthOut[0];
                        try {
                            // The argument order must match the reflected signature: Context, four
                            // Strings, boolean, String, int. Cache key -1490894222 is shared with
                            // attachBaseContext, which fills the same eight slots in the same
                            // order.
                            Object[] callArgs = new Object[8];
                            callArgs[7] = 1613516398;
                            callArgs[6] = fifthText;
                            callArgs[5] = true;
                            callArgs[4] = fourthText;
                            callArgs[3] = thirdText;
                            callArgs[2] = secondText;
                            callArgs[1] = firstText;
                            callArgs[0] = baseContext;
                            Object cachedMethod = ReflectionCache.methodCache.get(-1490894222);
                            if (cachedMethod == null) {
                                cachedMethod = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                        Color.blue(0) + 10844, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46))
                                        .getMethod("RequestMethod", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, int.class);
                                ReflectionCache.methodCache.put(-1490894222, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(reporter, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Object[] fifthOut = new Object[1];
                        decodeString(fifthKey, fifthChars, fifthOut);
                        String fifthText = (String) fifthOut[0];
                        try {
                            // Builds the same eight arguments as the other branch. Only the
                            // platform calls feeding loadClass differ if this branch is the first
                            // to fill the cache.
                            Object[] callArgs = new Object[8];
                            callArgs[7] = 1613516398;
                            callArgs[6] = fifthText;
                            callArgs[5] = true;
                            callArgs[4] = fourthText;
                            callArgs[3] = thirdText;
                            callArgs[2] = secondText;
                            callArgs[1] = firstText;
                            callArgs[0] = baseContext;
                            Object cachedMethod = ReflectionCache.methodCache.get(-1490894222);
                            if (cachedMethod == null) {
                                char classChar = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                float fraction = TypedValue.complexToFloat(0);
                                cachedMethod = ((Class) ReflectionCache.loadClass(classChar,
                                        10844 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                        AndroidCharacter.getMirror('0') - 2))
                                        .getMethod("RequestMethod", Context.class, String.class, String.class,
                                        String.class, String.class, boolean.class, String.class, int.class);
                                ReflectionCache.methodCache.put(-1490894222, cachedMethod);
                            }
                            ((Method) cachedMethod).invoke(reporter, callArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            ((Object) null).hashCode();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    int endSeed = FindMyCodeActivity.flowIndex;
                    int endStep = (endSeed & 5) + (endSeed | 5);
                    FindMyCodeActivity.flowCounter = endStep % 128;
                    int endParity = endStep % 2;
                }
            }
            // Runs only after the reflected sequence, so a failure there keeps the superclass's
            // onCreate from running at all.
            super.onCreate(bundle);
            // The layout must be set before ButterKnife.bind, so that the bound ImageView and
            // TextViews exist.
            setContentView(R.layout.find_my_code_activity);
            int layoutSeed = FindMyCodeActivity.flowIndex;
            int layoutStep = (layoutSeed & 0x19) + (layoutSeed | 0x19);
            FindMyCodeActivity.flowCounter = layoutStep % 128;
            Intent intent;
            if ((layoutStep % 2 != 0 ? 0 : 1) != 0) {
                ButterKnife.bind(this);
                intent = getIntent();
            } else {
                ButterKnife.bind(this);
                intent = getIntent();
                try {
                    int trap = 56 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Only the presence of the extra is tested, not its value.
            if (intent.hasExtra("smartcard")) {
                int extraStep = FindMyCodeActivity.flowCounter + 26 - 1;
                FindMyCodeActivity.flowIndex = extraStep % 128;
                int extraParity = extraStep % 2;
                this.isSmartCard = true;
                int flagStep = FindMyCodeActivity.flowCounter + 47;
                FindMyCodeActivity.flowIndex = flagStep % 128;
                int flagParity = flagStep % 2;
            }
            // Needs the bound views, the isSmartCard flag set just above, and the injected
            // sessionHelper and analytics.
            updateContent();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Before super.onResume, passes the application context to a one-argument method of the object
     * returned by the cached static RequestMethod. The context comes from getBaseContext or, when
     * that is null, from a static getter whose class and method names are decoded from keys 56747
     * and 60029, each offset by KeyEvent.getDeadChar(0, 0). When no context is found, only
     * super.onResume runs.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int holderKey = KeyEvent.getDeadChar(0, 0) + 56747;
                char[] holderChars = {};
                Object[] holderOut = new Object[1];
                decodeString(holderKey, holderChars, holderOut);
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                int getterKey = KeyEvent.getDeadChar(0, 0) + 60029;
                char[] getterChars = {};
                Object[] getterOut = new Object[1];
                decodeString(getterKey, getterChars, getterOut);
                baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object reporter;
                try {
                    // Shares cache key 1635940323 with onCreate, onPause and attachBaseContext.
                    Object cachedMethod = ReflectionCache.methodCache.get(1635940323);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                + 24951), Drawable.resolveOpacity(0, 0) + 10890, Color.green(0) + 21))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, cachedMethod);
                    }
                    reporter = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    // Cache key 1541521065 is used only here, so this Method is resolved on the
                    // first resume and reused after that.
                    Object cachedMethod = ReflectionCache.methodCache.get(1541521065);
                    if (cachedMethod == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                10844 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                46 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                .getMethod("", Context.class);
                        ReflectionCache.methodCache.put(1541521065, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(reporter, args);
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
            throw rethrow(thrown);
        }
    }

    /**
     * Follows the same pattern as onResume. It invokes isCompatVectorFromResourcesEnabled with the
     * application context on the reporting object, cached under -1804864780, before super.onPause.
     */
    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                ApplicationInfo info;
                try {
                    // Obtains ApplicationInfo with the same decodeBytes seeds as onCreate, written
                    // as plain b + 1 and b - 1.
                    byte classByte = encodedBytes[41];
                    byte classByteCopy = classByte;
                    Object[] classOut = new Object[1];
                    decodeBytes(classByte, classByteCopy, (byte) (classByteCopy + 1), classOut);
                    Class<?> contextClass = Class.forName((String) classOut[0]);
                    byte methodByte = (byte) (encodedBytes[8] - 1);
                    byte lengthByte = encodedBytes[41];
                    Object[] methodOut = new Object[1];
                    decodeBytes(methodByte, methodByte, lengthByte, methodOut);
                    info = (ApplicationInfo) contextClass.getMethod((String) methodOut[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fallback holder-class key is targetSdkVersion plus 56714. The getter key is
                // the code point at index 22 of another resource string plus 59997, so that string
                // needs at least 23 chars.
                int holderKey = info.targetSdkVersion + 56714;
                char[] holderChars = {};
                Object[] holderOut = new Object[1];
                decodeString(holderKey, holderChars, holderOut);
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                int getterKey = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) + 59997;
                char[] getterChars = {};
                Object[] getterOut = new Object[1];
                decodeString(getterKey, getterChars, getterOut);
                baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object reporter;
                try {
                    Object cachedMethod = ReflectionCache.methodCache.get(1635940323);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) (24951 - Color.alpha(0)),
                                10890 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21)).getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, cachedMethod);
                    }
                    reporter = ((Method) cachedMethod).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    Object cachedMethod = ReflectionCache.methodCache.get(-1804864780);
                    if (cachedMethod == null) {
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                KeyEvent.keyCodeFromString("") + 10844, 46 - TextUtils.indexOf("", "")))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methodCache.put(-1804864780, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(reporter, args);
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
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the title, then follows either the smart-card path or the subscription path. The
     * smart-card path sends its screen event, sets the description and shows picture 2131232599.
     * On the subscription path, an active signature of type PrePaid or PrePaidFree shows picture
     * 2131232598. Anything else, including no session or no signature, shows 2131232597.
     */
    private void updateContent() {
        int entryStep = FindMyCodeActivity.flowCounter + 71;
        FindMyCodeActivity.flowIndex = entryStep % 128;
        int entryParity = entryStep % 2 == 0 ? 1 : 0;
        SignatureInterface signature = null;
        int imageRes;
        // Breaking out of this block jumps to the smart-card code after it. Falling through
        // reaches a return in both subscription outcomes.
        smartCard: {
            if (entryParity != 0) {
                this.tvTitle.setText(2131888630);
                boolean smartCardFlag = this.isSmartCard;
                int smartCardValue;
                try {
                    ((Object) null).hashCode();
                    smartCardValue = smartCardFlag ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (smartCardValue != 0) {
                    break smartCard;
                }
            } else {
                this.tvTitle.setText(2131888630);
                if ((this.isSmartCard ? 1 : 0) == 1) {
                    break smartCard;
                }
            }
            // Without a session, signature stays null, and the next test turns that into prepaid =
            // 0.
            if ((this.sessionHelper.hasSession() ? 1 : 0) != 0) {
                int sessionSeed = FindMyCodeActivity.flowIndex;
                int sessionStep = ((sessionSeed | 0x59) << 1) - (sessionSeed ^ 0x59);
                FindMyCodeActivity.flowCounter = sessionStep % 128;
                int sessionParity = sessionStep % 2;
                signature = this.sessionHelper.getSession().getSignatureActive();
            }
            int prepaid;
            // prepaid is 1 when the type equals PrePaid, or, failing that, PrePaidFree. Every
            // other type gives 0.
            if ((signature != null ? 1 : 0) != 0) {
                int typeSeed = FindMyCodeActivity.flowCounter;
                int typeStep = (typeSeed & 0x2f) + (typeSeed | 0x2f);
                FindMyCodeActivity.flowIndex = typeStep % 128;
                int typeParity = typeStep % 2;
                if ((SignatureInterface.Type.PrePaid != signature.getType() ? 1 : 0) == 1) {
                    int freeSeed = FindMyCodeActivity.flowCounter;
                    int freeStep = (freeSeed & 0x6f) + (freeSeed | 0x6f);
                    FindMyCodeActivity.flowIndex = freeStep % 128;
                    int freeParity = freeStep % 2;
                    if ((SignatureInterface.Type.PrePaidFree == signature.getType() ? 0 : 1) != 0) {
                        prepaid = 0;
                    } else {
                        prepaid = 1;
                    }
                } else {
                    prepaid = 1;
                }
            } else {
                prepaid = 0;
            }
            // The sample-page screen event is sent on every subscription-path run, before the
            // picture is chosen.
            this.analytics.screen(R.string.gtm_technical_solutions_sample_page).send();
            int pageSeed = FindMyCodeActivity.flowCounter;
            int pageStep = (pageSeed & 0x2d) + (pageSeed | 0x2d);
            FindMyCodeActivity.flowIndex = pageStep % 128;
            int pageParity = pageStep % 2;
            if (prepaid != 0) {
                int prepaidSeed = FindMyCodeActivity.flowCounter;
                int prepaidStep = ((prepaidSeed | 0x31) << 1) - (prepaidSeed ^ 0x31);
                FindMyCodeActivity.flowIndex = prepaidStep % 128;
                if (prepaidStep % 2 == 0) {
                    try {
                        int trap = 32 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                imageRes = 2131232598;
                this.ivCodeScreen.setImageResource(imageRes);
                return;
            }
            imageRes = 2131232597;
            int postpaidSeed = FindMyCodeActivity.flowCounter;
            int postpaidStep = ((postpaidSeed | 0x23) << 1) - (postpaidSeed ^ 0x23);
            FindMyCodeActivity.flowIndex = postpaidStep % 128;
            int postpaidParity = postpaidStep % 2;
            this.ivCodeScreen.setImageResource(imageRes);
            return;
        }
        // Smart-card runs send a different screen event from the subscription path.
        this.analytics.screen(R.string.gtm_technical_solutions_smart_card_sample_page).send();
        int descStep = FindMyCodeActivity.flowCounter + 12 - 1;
        FindMyCodeActivity.flowIndex = descStep % 128;
        if ((descStep % 2 == 0 ? 0 : 1) != 1) {
            this.tvDesc.setText(getText(2131890265));
            try {
                int trap = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.tvDesc.setText(getText(2131890265));
        }
        imageRes = 2131232599;
        int imageStep = FindMyCodeActivity.flowCounter + 26 - 1;
        FindMyCodeActivity.flowIndex = imageStep % 128;
        int imageParity = imageStep % 2;
        this.ivCodeScreen.setImageResource(imageRes);
    }

    /**
     * Sets flowCounter to flowIndex + 0x71 modulo 128, closes the activity with finish(), then
     * sets flowIndex to flowCounter + 65 modulo 128. For example, flowIndex 20 gives flowCounter
     * 5, then flowIndex 70. The labeled catches only store and rethrow, so any exception still
     * leaves through rethrow.
     */
    @OnClick
    public void onBackButton() {
        try {
            RuntimeException e;
            failed: {
                int step;
                int stepMod;
                try {
                    int index = FindMyCodeActivity.flowIndex;
                    step = ((index | 0x71) << 1) - (index ^ 0x71);
                    stepMod = step % 128;
                } catch (IndexOutOfBoundsException ex) {
                    e = ex;
                    break failed;
                }
                try {
                    try {
                        FindMyCodeActivity.flowCounter = stepMod;
                        int parity = step % 2;
                    } catch (IndexOutOfBoundsException ex) {
                        e = ex;
                        break failed;
                    }
                } catch (RuntimeException ex) {
                    e = ex;
                    throw e;
                }
                Exception error;
                try {
                    finish();
                } catch (NullPointerException ex) {
                    error = ex;
                    throw error;
                }
                int counter;
                try {
                    counter = FindMyCodeActivity.flowCounter;
                } catch (Exception ex) {
                    error = ex;
                    throw error;
                }
                int next = counter + 65;
                int nextMod = next % 128;
                try {
                    FindMyCodeActivity.flowIndex = nextMod;
                } catch (IndexOutOfBoundsException ex) {
                    e = ex;
                    break failed;
                }
                int nextParity = next % 2;
                return;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Attaches the context first, then runs the same check as onCreate in its plain form. The
     * decoded static method's result is taken modulo 100000, and a remainder outside 99000..99999
     * triggers the eight-argument report with the application context. A null context, or a null
     * application context, skips the report, but the check call still happens.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            // The byte cast keeps only the low eight bits of the meta-state mask, as a signed
            // value, before it is subtracted from 64890.
            int classKey = 64890 - (byte) KeyEvent.getModifierMetaStateMask();
            char[] classChars = {};
            Object[] classOut = new Object[1];
            decodeString(classKey, classChars, classOut);
            Class<?> checkClass = Class.forName((String) classOut[0]);
            int methodKey = 63059 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            char[] methodChars = {};
            Object[] methodOut = new Object[1];
            decodeString(methodKey, methodChars, methodOut);
            // A null return from the reflected method would throw NullPointerException on
            // unboxing. A negative result gives a negative remainder, which the test below sends
            // to reporting.
            int remainder = ((Integer) checkClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).intValue() % 100000;
            if (remainder < 99000 || remainder > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object reporter;
                    try {
                        Object cachedMethod = ReflectionCache.methodCache.get(1635940323);
                        if (cachedMethod == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cachedMethod = ((Class) ReflectionCache.loadClass((char) ((fraction > 0.0F
                                    ? 1 : fraction == 0.0F ? 0 : -1) + 24951),
                                    TextUtils.indexOf("", '0') + 10891, (ViewConfiguration.getTouchSlop() >> 8) + 21))
                                    .getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, cachedMethod);
                        }
                        reporter = ((Method) cachedMethod).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int firstKey = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 7788;
                    char[] firstChars = {};
                    Object[] firstOut = new Object[1];
                    decodeString(firstKey, firstChars, firstOut);
                    String firstText = (String) firstOut[0];
                    int secondKey = 28793 - TextUtils.indexOf("", "", 0);
                    char[] secondChars = {};
                    Object[] secondOut = new Object[1];
                    decodeString(secondKey, secondChars, secondOut);
                    String secondText = (String) secondOut[0];
                    int thirdKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 3229;
                    char[] thirdChars = {};
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdKey, thirdChars, thirdOut);
                    String thirdText = (String) thirdOut[0];
                    int fourthKey = 40277 - Color.argb(0, 0, 0, 0);
                    char[] fourthChars = {};
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthKey, fourthChars, fourthOut);
                    String fourthText = (String) fourthOut[0];
                    // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so fifthKey is 41879,
                    // the same key onCreate uses.
                    int fifthKey = Color.rgb(0, 0, 0) + 16819095;
                    char[] fifthChars = {};
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthKey, fifthChars, fifthOut);
                    String fifthText = (String) fifthOut[0];
                    try {
                        Object[] callArgs = new Object[8];
                        callArgs[7] = 1613516398;
                        callArgs[6] = fifthText;
                        callArgs[5] = true;
                        callArgs[4] = fourthText;
                        callArgs[3] = thirdText;
                        callArgs[2] = secondText;
                        callArgs[1] = firstText;
                        callArgs[0] = applicationContext;
                        Object cachedMethod = ReflectionCache.methodCache.get(-1490894222);
                        if (cachedMethod == null) {
                            cachedMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), View.MeasureSpec.getSize(0) + 10844,
                                    45 - android.os.Process.getGidForName("")))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, cachedMethod);
                        }
                        ((Method) cachedMethod).invoke(reporter, callArgs);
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
            throw rethrow(thrown);
        }
    }

    /**
     * These three overrides only delegate to the superclass. onCreate and onPause call
     * super.getResources() directly for the marker strings.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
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
     * Builds a FindMyCodeInjector component from the application component and injects
     * sessionHelper and analytics into this activity. The parity of flowIndex + 75 picks between
     * two branches that make the same builder calls. Afterwards flowIndex is set to flowCounter +
     * 0x75 modulo 128. The nested labels and catches only hold an exception and throw it after the
     * blocks, so any builder or injection failure still propagates through rethrow.
     */
    @Override
    public void setupComponent(AppComponent appComponent) {
        try {
            Exception e;
            failed: {
                failedEarly: {
                    int step;
                    int stepMod;
                    try {
                        step = flowIndex + 75;
                        stepMod = step % 128;
                    } catch (ArrayStoreException ex) {
                        e = ex;
                        break failedEarly;
                    }
                    RuntimeException runtimeError;
                    runtimeFailed: {
                        try {
                            try {
                                FindMyCodeActivity.flowCounter = stepMod;
                            } catch (ArrayStoreException ex) {
                                e = ex;
                                break failedEarly;
                            }
                        } catch (RuntimeException ex) {
                            runtimeError = ex;
                            break runtimeFailed;
                        }
                        int trueValue;
                        int oddStep;
                        try {
                            int parity = step % 2;
                            trueValue = 1;
                            oddStep = parity != 0 ? 1 : 0;
                        } catch (ArrayStoreException ex) {
                            e = ex;
                            break failedEarly;
                        }
                        FindMyCodeComponent findMyCodeComponent;
                        if (oddStep == 1) {
                            FindMyCodeInjector.Builder builder;
                            try {
                                builder = FindMyCodeInjector.builder();
                            } catch (UnsupportedOperationException ex) {
                                runtimeError = ex;
                                break runtimeFailed;
                            }
                            FindMyCodeInjector.Builder configuredBuilder;
                            try {
                                try {
                                    configuredBuilder = builder.appComponent(appComponent);
                                } catch (UnsupportedOperationException ex) {
                                    runtimeError = ex;
                                    break runtimeFailed;
                                }
                            } catch (ClassCastException ex) {
                                e = ex;
                                break failed;
                            }
                            try {
                                try {
                                    try {
                                        findMyCodeComponent = configuredBuilder.build();
                                    } catch (UnsupportedOperationException ex) {
                                        runtimeError = ex;
                                        break runtimeFailed;
                                    }
                                } catch (ClassCastException ex) {
                                    e = ex;
                                    break failed;
                                }
                            } catch (NumberFormatException ex) {
                                e = ex;
                                break failed;
                            }
                            try {
                                int trap = 23 / 0;
                            } catch (Throwable ex) {
                                throw ex;
                            }
                        } else {
                            FindMyCodeInjector.Builder builder;
                            try {
                                builder = FindMyCodeInjector.builder();
                            } catch (UnsupportedOperationException ex) {
                                e = ex;
                                break failed;
                            }
                            FindMyCodeInjector.Builder configuredBuilder;
                            try {
                                configuredBuilder = builder.appComponent(appComponent);
                            } catch (NullPointerException ex) {
                                e = ex;
                                break failed;
                            }
                            try {
                                findMyCodeComponent = configuredBuilder.build();
                            } catch (IndexOutOfBoundsException ex) {
                                runtimeError = ex;
                                break runtimeFailed;
                            }
                        }
                        try {
                            findMyCodeComponent.inject(this);
                        } catch (Exception ex) {
                            e = ex;
                            break failed;
                        }
                        int counter = FindMyCodeActivity.flowCounter;
                        int exitStep = (counter & 0x75) + (counter | 0x75);
                        flowIndex = exitStep % 128;
                        if ((exitStep % 2 == 0 ? 0 : trueValue) != 0) {
                            return;
                        }
                        try {
                            int trap = 22 / 0;
                            return;
                        } catch (Throwable ex) {
                            throw ex;
                        }
                    }
                    throw runtimeError;
                }
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string for the given key and stores it in out[0].
    private static void decodeString(int key, char[] chars, Object[] out) {
        // A DecoderState carries the key and the current index. A first pass feeds each char,
        // together with the state, to a reflected static method and stores the returned Long XORed
        // with a fixed mask. A second pass narrows each stored value to a char. Neither loop
        // increments state.index itself. Both rely on the reflected two-argument call cached under
        // -2067954871 to advance it, so the loops end only if that call moves the index forward.
        try {
            DecoderState state = new DecoderState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                int position = state.index;
                char c = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    Object cachedMethod = ReflectionCache.methodCache.get(1868840521);
                    if (cachedMethod == null) {
                        // On the first char ever decoded, the class is loaded through
                        // ReflectionCache.loadClass. The three-argument method is cached under
                        // 1868840521 and reused for every later char in every call.
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.myTid()
                                >> 22) + 55898), TextUtils.indexOf("", '0', 0) + 6418,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 35))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(1868840521, cachedMethod);
                    }
                    // The reflected method takes the char as an int and the state twice, and
                    // returns a boxed Long. A null return would throw on unboxing.
                    longValue = (Long) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // decodeKey ^ 0xb7ac9d2268a204cdL is the same 64-bit mask for every char. Only the
                // low 16 bits of the result survive the char cast in the second pass.
                decoded[position] = longValue ^ (decodeKey ^ 0xb7ac9d2268a204cdL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cachedMethod = ReflectionCache.methodCache.get(-2067954871);
                    if (cachedMethod == null) {
                        char classChar = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 26731);
                        float minVolume = AudioTrack.getMinVolume();
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        cachedMethod = ((Class) ReflectionCache.loadClass(classChar,
                                8824 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                21 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2067954871, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // result has the same length as chars, so the decoded string always has as many chars
            // as the input array.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                result[state.index] = (char) decoded[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cachedMethod = ReflectionCache.methodCache.get(-2067954871);
                    if (cachedMethod == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        cachedMethod = ((Class) ReflectionCache.loadClass((char) (26731
                                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8824,
                                21 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2067954871, cachedMethod);
                    }
                    ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast checks nothing and the original Throwable, checked or not, is
     * thrown as it is. The RuntimeException return type lets callers write throw rethrow(t), which
     * tells the compiler the statement does not complete normally. Nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

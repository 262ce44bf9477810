package org.koin.androidx.scope;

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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.conviva.playerinterface.R;

import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;
import x.DecoderState;
import x.LazyScopeFactory;
import x.LazyValue;
import x.ReflectionRegistry;
import x.Scope;
import x.ScopeInstance;

public abstract class ScopeActivity extends AppCompatActivity implements Scope {
    private static short[] shortTable;
    public static final byte[] nameTable = {72, -4, -91, -52, -21, 2, -22, -5, -2, -3, 46, -61, -20, -7, -14,
            7, -17, -14, 62, -29, -52, -7, -14, 7, -27, -4, -6, -23, 43, -55, -8, -4, -5, -2, -6, -27, 3, -14, -7, 29,
            -45, 0, -17};
    public static final int keyIndex;
    private static int iconSizeKey;
    private static byte[] byteTable;
    private static int bridgeSecret;
    private static int mergerKey;
    private final LazyValue lazyScope = LazyScopeFactory.activityScope((ComponentActivity) this);

    static {
        keyIndex = 31;
        iconSizeKey = 1727105916;
        byteTable = new byte[]{-23, -25, -21, 29, 20, -53, -53, 82, -19, -88, 35, 18, 19, 20, -25, 31,
                -28, 111, -128, 72, -104, 122, -123, -118, 115, 109, -94, 124, 114, -118, 116, -116, 104, 91, 106, -57,
                121, 118, 74, -77, -126, -125, -124, 119, -113, 116, 12, -11, 6, -32, 13, 9, 14, 15, -13, -36, 62, -11,
                -6, 0, -13, 14, -31, 112, -119, 120, -120, -93, 113, 68, -68, 115, 94, -65, 92, 116, 115, -65, 64, -95,
                -116, 116, 88, 115, 112, -94, 65, -117, -90, -113, 112, 64, -94, 92, -92, -117, 69, -65, 90, -92, 113,
                93, 116, -114, 116, -114, -68, 95, 116, -118, 114, 93, -107, 84, -92, 108, -116, 93, 118, -117, 119,
                -110, 94, -94, -95, 95, -93, 117, 92, -120, -89, 113, -94, -93, -119, -93, -91, 89, -90, 95, -91, 90,
                92, -95, -95, -94, 114, -120, 92, -91, -94, 110, -95, 95, -89, 94, -109, 93, -95, 92, -95, 113, -114,
                92, -94, 112, 95, -89, -111, 89, -89, 110, -93, 3, -11, -39, 59, -59, 58, -10, -60, 59, 15, -15, 8, -12,
                8, -58, 36, 12, -60, 32, 9, -10, 8, -60, 10, 10, 59, -16, 14, 9, -15, 13, -14, 13, -12, -10, -40, 32,
                10, -39, 56, -10, -33, 39, -33, 38, 15, -11, -58, -12, 59, -37, 56, 9, -12, -11, 8, -13, 14, -60, 36,
                13, -9, -59, -1, 6, 9, -17, 17, 54, -3, -68, 71, -69, 1, 14, -2, -7, 5, 58, -58, -7, 15, 50, -62, -2,
                12, 53, -55, -13, 17, -20, 4, -2, 15, -14, 17, -20, 14, 57, -70, 1, 18, -2, -17, 19, -4, -13, 10, -12,
                70, -68, 16, 53, -76, 14, -8, 68, 0, -11, -57, 3, -4, 0, 12, -114, 116, -118, 118, -123, -55, -55, -55,
                -55, -55, -55, -55, -55, -55};
        bridgeSecret = -292802145;
        mergerKey = -1069701455;
    }

    public ScopeActivity(int contentLayoutId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : contentLayoutId);
    }

    public ScopeActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public ScopeInstance getScope() {
        return (ScopeInstance) lazyScope.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        try {
            Object[] checkClassOut;
            decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 68,
                    (byte) (super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) + 0),
                    -783390616 + super.getResources().getString(2131887136).substring(8, 9).codePointAt(0),
                    (short) (super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 32),
                    2005026121 + getPackageName().codePointAt(15), checkClassOut = new Object[1]);
            Class<?> checkClass = Class.forName((String) checkClassOut[0]);
            int checkMethodLength = super.getResources().getString(2131889123).substring(0, 5).codePointAt(0) - 118;
            byte checkMethodKey = (byte) (TextUtils.getCapsMode("", 0, 0) + 93);
            int checkMethodStart = super.getResources().getString(2131886833).substring(0, 2).codePointAt(0) - 783390646;
            short checkMethodShift = (short) (getPackageName().codePointAt(3) - 99);
            int checkMethodSeed = super.getResources().getString(2131886833).substring(0, 2).codePointAt(1) + 2005026125;
            Object[] checkMethodOut = new Object[1];
            decodeString(checkMethodLength, checkMethodKey, checkMethodStart, checkMethodShift, checkMethodSeed,
                    checkMethodOut);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null)).intValue()
                    % 100000;
            // The reflective setup below is skipped while the check value lies in 99000..99999.
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    ApplicationInfo contextClassLengthInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        contextClassLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int contextClassLength = contextClassLengthInfo.targetSdkVersion - 93;
                    ApplicationInfo contextClassKeyInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        contextClassKeyInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte contextClassKey = (byte) (contextClassKeyInfo.targetSdkVersion - 113);
                    int contextClassStart = (ViewConfiguration.getTouchSlop() >> 8) - 783390563;
                    short contextClassShift = (short) (getPackageName().codePointAt(6) - 46);
                    int contextClassSeed = 2005026220 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] contextClassOut = new Object[1];
                    decodeString(contextClassLength, contextClassKey, contextClassStart, contextClassShift,
                            contextClassSeed, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int contextMethodLength = super.getResources().getString(2131889683).substring(6, 7).length() - 69;
                    byte contextMethodKey = (byte) (getPackageName().codePointAt(16) - 39);
                    int contextMethodStart = getPackageName().length() - 783390557;
                    short contextMethodShift = (short) (super.getResources().getString(2131886833).substring(0, 2)
                            .length() - 2);
                    int contextMethodSeed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2005026222;
                    Object[] contextMethodOut = new Object[1];
                    decodeString(contextMethodLength, contextMethodKey, contextMethodStart, contextMethodShift,
                            contextMethodSeed, contextMethodOut);
                    baseContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null,
                            (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object sdkInstance;
                    try {
                        Object cached = ReflectionRegistry.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) ReflectionRegistry.loadClass((char) (24950
                                    - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "") + 10890,
                                    21 - View.MeasureSpec.getMode(0))).getMethod("RequestMethod", null);
                            ReflectionRegistry.methodCache.put(1635940323, cached);
                        }
                        sdkInstance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    ApplicationInfo firstLengthInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        firstLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstLength = firstLengthInfo.targetSdkVersion - 71;
                    byte firstKey = (byte) (getPackageName().codePointAt(1) - 185);
                    int firstStart = -783390521 - Drawable.resolveOpacity(0, 0);
                    short firstShift = (short) (super.getResources().getString(2131887135).substring(29, 30).length() - 1);
                    int firstSeed = super.getResources().getString(2131886835).substring(0, 9).codePointAt(4) + 2005026103;
                    Object[] firstOut = new Object[1];
                    decodeString(firstLength, firstKey, firstStart, firstShift, firstSeed, firstOut);
                    String firstValue = (String) firstOut[0];
                    int secondLength = super.getResources().getString(R.string.exo_track_resolution).substring(0, 4)
                            .codePointAt(3) - 122;
                    byte secondKey = (byte) (super.getResources().getString(2131889123).substring(0, 5).length() + 101);
                    ApplicationInfo secondStartInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        secondStartInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondStart = secondStartInfo.targetSdkVersion - 783390507;
                    short secondShift = (short) (super.getResources().getString(2131886833).substring(0, 2)
                            .codePointAt(0) - 79);
                    ApplicationInfo secondSeedInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        secondSeedInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondSeed = secondSeedInfo.targetSdkVersion + 2005026191;
                    Object[] secondOut = new Object[1];
                    decodeString(secondLength, secondKey, secondStart, secondShift, secondSeed, secondOut);
                    String secondValue = (String) secondOut[0];
                    ApplicationInfo thirdLengthInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        thirdLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int thirdLength = thirdLengthInfo.targetSdkVersion - 55;
                    byte thirdKey = (byte) (getPackageName().length() - 81);
                    int thirdStart = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0)
                            - 783390443;
                    short thirdShift = (short) (TextUtils.lastIndexOf("", '0') + 1);
                    int thirdSeed = super.getResources()
                            .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected)
                            .substring(0, 4).codePointAt(0) + 2005026188;
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdLength, thirdKey, thirdStart, thirdShift, thirdSeed, thirdOut);
                    String thirdValue = (String) thirdOut[0];
                    int fourthLength = getPackageName().length() - 43;
                    ApplicationInfo fourthKeyInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        fourthKeyInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    byte fourthKey = (byte) (fourthKeyInfo.targetSdkVersion - 88);
                    int fourthStart = android.os.Process.getGidForName("") - 783390347;
                    ApplicationInfo fourthShiftInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        fourthShiftInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    short fourthShift = (short) (fourthShiftInfo.targetSdkVersion - 33);
                    ApplicationInfo fourthSeedInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        fourthSeedInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fourthSeed = fourthSeedInfo.targetSdkVersion + 2005026194;
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthLength, fourthKey, fourthStart, fourthShift, fourthSeed, fourthOut);
                    String fourthValue = (String) fourthOut[0];
                    ApplicationInfo fifthLengthInfo;
                    try {
                        byte classSelector = (byte) (keyIndex & 1);
                        byte classSelectorCopy = (byte) classSelector;
                        Object[] classNameOut = new Object[1];
                        decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                        Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                        byte methodSelector = (byte) nameTable[41];
                        byte methodSelectorCopy = (byte) methodSelector;
                        Object[] methodNameOut = new Object[1];
                        decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                        fifthLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                                .invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int fifthLength = fifthLengthInfo.targetSdkVersion - 113;
                    byte fifthKey = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) - 71);
                    int fifthStart = getPackageName().codePointAt(14) - 783390389;
                    short fifthShift = (short) (getPackageName().codePointAt(10) - 46);
                    int fifthSeed = super.getResources().getString(2131886833).substring(0, 2).codePointAt(0) + 2005026101;
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthLength, fifthKey, fifthStart, fifthShift, fifthSeed, fifthOut);
                    String fifthValue = (String) fifthOut[0];
                    try {
                        Object[] initArgs = new Object[8];
                        initArgs[7] = 1613516398;
                        initArgs[6] = fifthValue;
                        initArgs[5] = true;
                        initArgs[4] = fourthValue;
                        initArgs[3] = thirdValue;
                        initArgs[2] = secondValue;
                        initArgs[1] = firstValue;
                        initArgs[0] = baseContext;
                        Object cached = ReflectionRegistry.methodCache.get(-1490894222);
                        if (cached == null) {
                            char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionRegistry.loadClass(classKey,
                                    10843 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    94 - AndroidCharacter.getMirror('0')))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionRegistry.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(sdkInstance, initArgs);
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
            if (getScope() == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Decodes an obfuscated string from the byte or short table into out[0].
    private static void decodeString(int length, byte key, int start, short shift, int seed, Object[] out) {
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int secretValue = ScopeActivity.bridgeSecret;
            int count;
            try {
                Object[] args = new Object[2];
                args[1] = secretValue;
                args[0] = length;
                Object cached = ReflectionRegistry.methodCache.get(-1822147098);
                if (cached == null) {
                    cached = ((Class) ReflectionRegistry.loadClass((char) ((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 6125), 9422 - ExpandableListView.getPackedPositionChild(0L),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 19)).getMethod("v", int.class, int.class);
                    ReflectionRegistry.methodCache.put(-1822147098, cached);
                }
                count = (Integer) ((Method) cached).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = ScopeActivity.byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        byte raw = table[index];
                        byte byteValue;
                        try {
                            Object[] args = {(int) raw};
                            Object cached = ReflectionRegistry.methodCache.get(342870489);
                            if (cached == null) {
                                char classKey = (char) (Color.argb(0, 0, 0, 0) + 51666);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                cached = ((Class) ReflectionRegistry.loadClass(classKey,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4148,
                                        Drawable.resolveOpacity(0, 0) + 17)).getMethod("x", int.class);
                                ReflectionRegistry.methodCache.put(342870489, cached);
                            }
                            byteValue = (Byte) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[index] = byteValue;
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] originalTable = ScopeActivity.byteTable;
                    int mergerValue = mergerKey;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = mergerValue;
                        args[0] = start;
                        Object cached = ReflectionRegistry.methodCache.get(-1822147098);
                        if (cached == null) {
                            cached = ((Class) ReflectionRegistry.loadClass((char) (6125
                                    - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    TextUtils.getTrimmedLength("") + 9423,
                                    ExpandableListView.getPackedPositionGroup(0L) + 19))
                                    .getMethod("v", int.class, int.class);
                            ReflectionRegistry.methodCache.put(-1822147098, cached);
                        }
                        tableIndex = (Integer) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    count = (byte) ((byte) (int) (originalTable[tableIndex] ^ 0xe3755a2cee8c31c9L)
                            + (int) (ScopeActivity.bridgeSecret ^ 0xe3755a2cee8c31c9L));
                } else {
                    count = (short) ((short) (int) (shortTable[start
                            + (int) (mergerKey ^ 0xe3755a2cee8c31c9L)] ^ 0xe3755a2cee8c31c9L)
                            + (int) (ScopeActivity.bridgeSecret ^ 0xe3755a2cee8c31c9L));
                }
            }
            if (count > 0) {
                state.index = start + count - 2 + (int) (mergerKey ^ 0xe3755a2cee8c31c9L) + fromTable;
                int iconKey = ScopeActivity.iconSizeKey;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = iconKey;
                    args[1] = seed;
                    args[0] = state;
                    Object cached = ReflectionRegistry.methodCache.get(-674996698);
                    if (cached == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        cached = ((Class) ReflectionRegistry.loadClass(classKey,
                                6349 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                44 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("w", Object.class, int.class, int.class, Object.class);
                        ReflectionRegistry.methodCache.put(-674996698, cached);
                    }
                    result = ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) result).append(state.current);
                state.previous = state.current;
                byte[] table = ScopeActivity.byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0xe3755a2cee8c31c9L);
                    }
                    table = decoded;
                }
                int useBytes = table != null ? 1 : 0;
                state.position = 1;
                while (state.position < count) {
                    if (useBytes != 0) {
                        byte raw = (byte) (int) (ScopeActivity.byteTable[state.index--] ^ 0xe3755a2cee8c31c9L);
                        state.current = (char) (state.previous + ((byte) (raw + shift) ^ key));
                    } else {
                        short raw = (short) (int) (shortTable[state.index--] ^ 0xe3755a2cee8c31c9L);
                        state.current = (char) (state.previous + ((short) (raw + shift) ^ key));
                    }
                    builder.append(state.current);
                    state.previous = state.current;
                    state.position++;
                }
            }
            out[0] = builder.toString();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public ScopeActivity() {
        this(0, 1, null);
    }

    // Builds a class or method name from the deltas in nameTable into out[0].
    private static void decodeName(short lengthKey, byte valueKey, int offsetKey, Object[] out) {
        byte[] table = ScopeActivity.nameTable;
        int value = 103 - valueKey * 6;
        int tableIndex = 25 - offsetKey * 22;
        int length = lengthKey * 5 + 18;
        byte[] bytes = new byte[length];
        int position;
        if (table == null) {
            value = tableIndex + -length - 8;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            tableIndex++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[tableIndex];
            position = next;
            value = value + -delta - 8;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int checkClassLength = (ViewConfiguration.getLongPressTimeout() >> 16) - 68;
            byte checkClassKey = (byte) (TextUtils.getOffsetAfter("", 0) + 32);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int checkClassStart = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 783390585;
            short checkClassShift = (short) (android.os.Process.myPid() >> 22);
            int checkClassSeed = ExpandableListView.getPackedPositionType(0L) + 2005026220;
            Object[] checkClassOut;
            Object[] checkClassResult = checkClassOut = new Object[1];
            decodeString(checkClassLength, checkClassKey, checkClassStart, checkClassShift, checkClassSeed,
                    checkClassOut);
            Class<?> checkClass = Class.forName((String) checkClassResult[0]);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int checkMethodLength = -80 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            byte checkMethodKey = (byte) (ExpandableListView.getPackedPositionType(0L) + 93);
            int checkMethodStart = -783390567 - (ViewConfiguration.getPressedStateDuration() >> 16);
            short checkMethodShift = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int checkMethodSeed = 2005026233 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] checkMethodOut;
            Object[] checkMethodResult = checkMethodOut = new Object[1];
            decodeString(checkMethodLength, checkMethodKey, checkMethodStart, checkMethodShift, checkMethodSeed,
                    checkMethodOut);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodResult[0]).invoke(null))
                    .intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object sdkInstance;
                    try {
                        Object cached = ReflectionRegistry.methodCache.get(1635940323);
                        if (cached == null) {
                            cached = ((Class) ReflectionRegistry.loadClass((char) (TextUtils.indexOf("", "",
                                    0) + 24951), 10890 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 21))
                                    .getMethod("RequestMethod", null);
                            ReflectionRegistry.methodCache.put(1635940323, cached);
                        }
                        sdkInstance = ((Method) cached).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstLength = TextUtils.indexOf("", '0') - 37;
                    byte firstKey = (byte) (TextUtils.getTrimmedLength("") - 71);
                    int firstStart = Color.red(0) - 783390521;
                    short firstShift = (short) TextUtils.getTrimmedLength("");
                    int firstSeed = 2005026180 - TextUtils.getTrimmedLength("");
                    Object[] firstOut;
                    Object[] firstResult = firstOut = new Object[1];
                    decodeString(firstLength, firstKey, firstStart, firstShift, firstSeed, firstOut);
                    String firstValue = (String) firstResult[0];
                    int secondLength = -22 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    byte secondKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 106);
                    int secondStart = -783390474 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short secondShift = (short) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    int secondSeed = android.os.Process.getGidForName("") + 2005026225;
                    Object[] secondOut = new Object[1];
                    decodeString(secondLength, secondKey, secondStart, secondShift, secondSeed, secondOut);
                    String secondValue = (String) secondOut[0];
                    int thirdLength = -22 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    byte thirdKey = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            - 63);
                    int thirdStart = -783390411 - Color.blue(0);
                    short thirdShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int thirdSeed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2005026225;
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdLength, thirdKey, thirdStart, thirdShift, thirdSeed, thirdOut);
                    String thirdValue = (String) thirdOut[0];
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int fourthLength = -25 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    byte fourthKey = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) - 55);
                    int fourthStart = -783390349 - ImageFormat.getBitsPerPixel(0);
                    short fourthShift = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
                    int fourthSeed = 2005026226 - MotionEvent.axisFromString("");
                    Object[] fourthOut;
                    Object[] fourthResult = fourthOut = new Object[1];
                    decodeString(fourthLength, fourthKey, fourthStart, fourthShift, fourthSeed, fourthOut);
                    String fourthValue = (String) fourthResult[0];
                    int fifthLength = Color.rgb(0, 0, 0) + 16777136;
                    byte fifthKey = (byte) (-71 - TextUtils.getOffsetBefore("", 0));
                    float fifthMaxVolume = AudioTrack.getMaxVolume();
                    int fifthStart = (fifthMaxVolume > 0.0F ? 1 : fifthMaxVolume == 0.0F ? 0 : -1) - 783390288;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    short fifthShift = (short) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    int fifthSeed = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2005026180;
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthLength, fifthKey, fifthStart, fifthShift, fifthSeed, fifthOut);
                    String fifthValue = (String) fifthOut[0];
                    try {
                        Object[] initArgs = new Object[8];
                        initArgs[7] = 1613516398;
                        initArgs[6] = fifthValue;
                        initArgs[5] = true;
                        initArgs[4] = fourthValue;
                        initArgs[3] = thirdValue;
                        initArgs[2] = secondValue;
                        initArgs[1] = firstValue;
                        initArgs[0] = applicationContext;
                        Object cached = ReflectionRegistry.methodCache.get(-1490894222);
                        if (cached == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            cached = ((Class) ReflectionRegistry.loadClass((char) (length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 10844,
                                    46 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionRegistry.methodCache.put(-1490894222, cached);
                        }
                        ((Method) cached).invoke(sdkInstance, initArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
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
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int contextClassLength = -61 - MotionEvent.axisFromString("");
                byte contextClassKey = (byte) (super.getResources().getString(2131886835).substring(0, 9).length() - 89);
                int contextClassStart = -783390595 + super.getResources().getString(2131886878).substring(42, 43)
                        .codePointAt(0);
                ApplicationInfo contextClassShiftInfo;
                try {
                    byte classSelector = (byte) (keyIndex & 1);
                    byte classSelectorCopy = (byte) classSelector;
                    Object[] classNameOut = new Object[1];
                    decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                    Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                    byte methodSelector = (byte) nameTable[41];
                    byte methodSelectorCopy = (byte) methodSelector;
                    Object[] methodNameOut = new Object[1];
                    decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                    contextClassShiftInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                            .invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                short contextClassShift = (short) (contextClassShiftInfo.targetSdkVersion - 33);
                int contextClassSeed = 2005026211 + super.getResources().getString(2131886835).substring(0, 9).length();
                Object[] contextClassOut = new Object[1];
                decodeString(contextClassLength, contextClassKey, contextClassStart, contextClassShift,
                        contextClassSeed, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                int contextMethodLength = KeyEvent.getDeadChar(0, 0) - 68;
                byte contextMethodKey = (byte) (getPackageName().length() + 39);
                int contextMethodStart = -783390539 - TextUtils.lastIndexOf("", '0', 0, 0);
                short contextMethodShift = (short) (super.getResources().getString(2131886235).substring(0, 10)
                        .codePointAt(6) - 65);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int contextMethodSeed = 2005026223 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                Object[] contextMethodOut;
                Object[] contextMethodResult = contextMethodOut = new Object[1];
                decodeString(contextMethodLength, contextMethodKey, contextMethodStart, contextMethodShift,
                        contextMethodSeed, contextMethodOut);
                baseContext = (Context) contextClass.getMethod((String) contextMethodResult[0]).invoke(null,
                        (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object sdkInstance;
                try {
                    Object cached = ReflectionRegistry.methodCache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class) ReflectionRegistry.loadClass((char) (KeyEvent.getDeadChar(0, 0)
                                + 24951), 10890 - TextUtils.getCapsMode("", 0, 0),
                                21 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("RequestMethod", null);
                        ReflectionRegistry.methodCache.put(1635940323, cached);
                    }
                    sdkInstance = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] pauseArgs = {baseContext};
                    Object cached = ReflectionRegistry.methodCache.get(-1804864780);
                    if (cached == null) {
                        cached = ((Class) ReflectionRegistry.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                + 1), 10844 - View.resolveSizeAndState(0, 0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionRegistry.methodCache.put(-1804864780, cached);
                    }
                    ((Method) cached).invoke(sdkInstance, pauseArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onPause();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int contextClassLength = getPackageName().codePointAt(0) - 158;
                byte contextClassKey = (byte) (super.getResources().getString(2131886835).substring(0, 9).length() - 89);
                int contextClassStart = TextUtils.indexOf("", "", 0) - 783390563;
                short contextClassShift = (short) (super.getResources().getString(2131886834).substring(22, 23)
                        .codePointAt(0) - 32);
                int contextClassSeed = 2005026099 + super.getResources().getString(2131886835).substring(0, 9)
                        .codePointAt(5);
                Object[] contextClassOut;
                Object[] contextClassResult = contextClassOut = new Object[1];
                decodeString(contextClassLength, contextClassKey, contextClassStart, contextClassShift,
                        contextClassSeed, contextClassOut);
                Class<?> contextClass = Class.forName((String) contextClassResult[0]);
                ApplicationInfo contextMethodLengthInfo;
                try {
                    byte classSelector = (byte) (keyIndex & 1);
                    byte classSelectorCopy = (byte) classSelector;
                    Object[] classNameOut = new Object[1];
                    decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                    Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                    byte methodSelector = (byte) nameTable[41];
                    byte methodSelectorCopy = (byte) methodSelector;
                    Object[] methodNameOut = new Object[1];
                    decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                    contextMethodLengthInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                            .invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int contextMethodLength = contextMethodLengthInfo.targetSdkVersion - 101;
                byte contextMethodKey = (byte) (getPackageName().length() + 39);
                int contextMethodStart = KeyEvent.normalizeMetaState(0) - 783390538;
                ApplicationInfo contextMethodShiftInfo;
                try {
                    byte classSelector = (byte) (keyIndex & 1);
                    byte classSelectorCopy = (byte) classSelector;
                    Object[] classNameOut = new Object[1];
                    decodeName(classSelector, classSelectorCopy, (byte) classSelectorCopy, classNameOut);
                    Class<?> ownerClass = Class.forName((String) classNameOut[0]);
                    byte methodSelector = (byte) nameTable[41];
                    byte methodSelectorCopy = (byte) methodSelector;
                    Object[] methodNameOut = new Object[1];
                    decodeName(methodSelector, methodSelectorCopy, (byte) methodSelectorCopy, methodNameOut);
                    contextMethodShiftInfo = (ApplicationInfo) ownerClass.getMethod((String) methodNameOut[0], null)
                            .invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                short contextMethodShift = (short) (contextMethodShiftInfo.targetSdkVersion - 33);
                int contextMethodSeed = super.getResources().getString(2131886835).substring(0, 9).codePointAt(3)
                        + 2005026114;
                Object[] contextMethodOut = new Object[1];
                decodeString(contextMethodLength, contextMethodKey, contextMethodStart, contextMethodShift,
                        contextMethodSeed, contextMethodOut);
                baseContext = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null,
                        (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object sdkInstance;
                try {
                    Object cached = ReflectionRegistry.methodCache.get(1635940323);
                    if (cached == null) {
                        cached = ((Class) ReflectionRegistry.loadClass((char) (TextUtils.indexOf("", '0')
                                + 24952), View.MeasureSpec.getSize(0) + 10890, TextUtils.getCapsMode("", 0, 0) + 21))
                                .getMethod("RequestMethod", null);
                        ReflectionRegistry.methodCache.put(1635940323, cached);
                    }
                    sdkInstance = ((Method) cached).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] resumeArgs = {baseContext};
                    Object cached = ReflectionRegistry.methodCache.get(1541521065);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cached = ((Class) ReflectionRegistry.loadClass((char) ((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                10845 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0') + 47)).getMethod("ComponentDiscovery$1", Context.class);
                        ReflectionRegistry.methodCache.put(1541521065, cached);
                    }
                    ((Method) cached).invoke(sdkInstance, resumeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

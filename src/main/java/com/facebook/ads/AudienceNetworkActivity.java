package com.facebook.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

import java.lang.reflect.Method;

import reflect.LoopCounter;
import reflect.ReflectionCache;

public class AudienceNetworkActivity extends Activity {

    public static final byte[] encodedBytes;
    private static char[] encodedChars;
    private static long bridgeSecret;
    public static final int componentDiscoveryId;
    private AudienceNetworkActivityApi activityApi;

    static {
        encodedBytes = new byte[]{};
        componentDiscoveryId = 113;
        encodedChars = new char[]{};
        bridgeSecret = 3741595266238622213L;
    }

    //slot 0 is the result
    private static void decodeString(int numberOfChars, char bridgeSecret1, int bridgeSecret2, Object[] result) {
        try {
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[bridgeSecret2];
            counter.index = 0;
            while (counter.index < bridgeSecret2) {
                int position = counter.index;
                char encodedChar = encodedChars[numberOfChars + counter.index];
                long decryptedId;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.methodCache.get(-765949735);
                    if (method == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.decodeClass((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), (Process.myTid() >> 22) + 1528,
                                14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-765949735, method);
                    }
                    decryptedId = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }

                long index = counter.index;
                long secretId = bridgeSecret;
                long mixed;
                try {
                    Object[] args = {decryptedId, index, secretId, (int) bridgeSecret1};
                    Object method = ReflectionCache.methodCache.get(-367153876);
                    if (method == null) {
                        char classKey = (char) (28308 - ImageFormat.getBitsPerPixel(0));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionCache.decodeClass(classKey,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5609,
                                View.combineMeasuredStates(0, 0) + 23))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-367153876, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }

                decoded[position] = mixed;
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(-125461971);
                    if (method == null) {
                        char minimumFlingVelocity = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class<?>) ReflectionCache.decodeClass(minimumFlingVelocity,
                                6865 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 27))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }
            }

            char[] chars = new char[bridgeSecret2];
            counter.index = 0;
            while (counter.index < bridgeSecret2) {
                chars[counter.index] = (char) (int) decoded[counter.index];
                try {
                    Object[] args = {counter, counter};
                    Object method = ReflectionCache.methodCache.get(-125461971);
                    if (method == null) {
                        char keyRepeatDelay = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 6865;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class<?>) ReflectionCache.decodeClass(keyRepeatDelay, bitsPerPixel,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-125461971, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    //slot 0 is the result
    private static void decodeByteString(byte seed, byte position, byte lengthKey, Object[] result) {
        byte[] table = encodedBytes;
        int length = 23 - lengthKey * 5;
        int index = position + 4;
        int value = seed * 6 + 97;
        byte[] decoded = new byte[length];
        int written = -1;
        int last = length - 1;
        if (table == null) {
            value = index + -last - 8;
            written = -1;
        }
        while (true) {
            written++;
            index++;
            decoded[written] = (byte) value;
            if (written == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            value = value + -table[index] - 8;
        }
    }


    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char key = (char) (48895 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            int count = 18 - TextUtils.indexOf("", "", 0, 0);
            Object[] decoded = new Object[1];
            decodeString(offset, key, count, decoded);
            Class<?> checkClass = Class.forName((String) decoded[0]);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int methodOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18;
            char methodKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int methodCount = 5 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] decodedMethod = new Object[1];
            decodeString(methodOffset, methodKey, methodCount, decodedMethod);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).intValue() % 100000;
            // the reflective setup is skipped when the check value lies in 99000..99999
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object service;
                    try {
                        Object method = ReflectionCache.methodCache.get(1635940323);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.decodeClass((char) ((minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1) + 24951), Drawable.resolveOpacity(0, 0) + 10890,
                                    21 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, method);
                        }
                        service = ((Method) method).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    int firstOffset = KeyEvent.keyCodeFromString("") + 67;
                    char firstKey = (char) TextUtils.getCapsMode("", 0, 0);
                    int firstCount = 48 - TextUtils.indexOf("", "", 0);
                    Object[] first = new Object[1];
                    decodeString(firstOffset, firstKey, firstCount, first);
                    String firstArg = (String) first[0];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int secondOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 114;
                    char secondKey = (char) TextUtils.indexOf("", "", 0);
                    int secondCount = TextUtils.indexOf("", '0', 0) + 65;
                    Object[] second = new Object[1];
                    decodeString(secondOffset, secondKey, secondCount, second);
                    String secondArg = (String) second[0];
                    int thirdOffset = 179 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char thirdKey = (char) (15351 - Color.red(0));
                    int thirdCount = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 64;
                    Object[] third = new Object[1];
                    decodeString(thirdOffset, thirdKey, thirdCount, third);
                    String thirdArg = (String) third[0];
                    int fourthOffset = Color.green(0) + 243;
                    char fourthKey = (char) (View.combineMeasuredStates(0, 0) + 2125);
                    int fourthCount = KeyEvent.normalizeMetaState(0) + 62;
                    Object[] fourth = new Object[1];
                    decodeString(fourthOffset, fourthKey, fourthCount, fourth);
                    String fourthArg = (String) fourth[0];
                    int fifthOffset = 304 - MotionEvent.axisFromString("");
                    char fifthKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    int fifthCount = 6 - TextUtils.indexOf("", "", 0);
                    Object[] fifth = new Object[1];
                    decodeString(fifthOffset, fifthKey, fifthCount, fifth);
                    String fifthArg = (String) fifth[0];
                    try {
                        Object[] args = new Object[]{applicationContext, firstArg, secondArg, thirdArg, fourthArg, true, fifthArg, 1613516398};
                        Object method = ReflectionCache.methodCache.get(-1490894222);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class<?>) ReflectionCache.decodeClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1), TextUtils.getOffsetAfter("", 0) + 10844,
                                    46 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(service, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }



    private final AudienceNetworkActivityApi superCallsApi;

    public AudienceNetworkActivity() {
        superCallsApi = new AudienceNetworkActivityApi() {
            @Override
            public void onCreate(Bundle bundle) {
                AudienceNetworkActivity.super.onCreate(bundle);
            }

            @Override
            public void onStart() {
                AudienceNetworkActivity.super.onStart();
            }

            @Override
            public void onPause() {
                AudienceNetworkActivity.super.onPause();
            }

            @Override
            public void onResume() {
                AudienceNetworkActivity.super.onResume();
            }

            @Override
            public void onStop() {
                AudienceNetworkActivity.super.onStop();
            }

            @Override
            public void onSaveInstanceState(Bundle outState) {
                AudienceNetworkActivity.super.onSaveInstanceState(outState);
            }

            @Override
            public void finish(int resultCode) {
                AudienceNetworkActivity.super.finish();
            }

            @Override
            public void onDestroy() {
                AudienceNetworkActivity.super.onDestroy();
            }

            @Override
            public void onBackPressed() {
                AudienceNetworkActivity.super.onBackPressed();
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                AudienceNetworkActivity.super.onConfigurationChanged(newConfig);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return AudienceNetworkActivity.super.onTouchEvent(ev);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                AudienceNetworkActivity.super.onActivityResult(requestCode, resultCode, data);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        activityApi.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        activityApi.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        activityApi.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        activityApi.onDestroy();
    }

    @Override
    public void finish() {
        activityApi.finish(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            int offset = super.getResources().getString(2131887136).substring(8, 9).length() - 1;
            char key = (char) (48894 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int count = getPackageName().codePointAt(17) - 96;
            Object[] decoded = new Object[1];
            decodeString(offset, key, count, decoded);
            Class<?> checkClass = Class.forName((String) decoded[0]);
            int methodOffset = super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) - 14;
            char methodKey = (char) (super.getResources().getString(2131886834).substring(22, 23).length() - 1);
            int methodCount = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) - 27;
            Object[] decodedMethod = new Object[1];
            decodeString(methodOffset, methodKey, methodCount, decodedMethod);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) decodedMethod[0]).invoke(null)).intValue() % 100000;
            // the reflective setup is skipped when the check value lies in 99000..99999
            if (checkValue < 99000 || checkValue > 99999) {
                Context context = getBaseContext();
                if (context == null) {
                    int contextOffset = super.getResources().getString(2131887136).substring(8, 9).length() + 22;
                    char contextKey = (char) (getPackageName().codePointAt(16) - 97);
                    ApplicationInfo info;
                    try {
                        byte seed = (byte) encodedBytes[41];
                        byte lengthKey = (byte) encodedBytes[41];
                        Object[] infoClassName = new Object[1];
                        decodeByteString(seed, (byte) (seed - 1), lengthKey, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodSeed = (byte) (componentDiscoveryId & 7);
                        byte methodIndex = (byte) -encodedBytes[4];
                        Object[] infoMethodName = new Object[1];
                        decodeByteString(methodSeed, methodIndex, (byte) (methodIndex & 3), infoMethodName);
                        info = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    int contextCount = info.targetSdkVersion - 7;
                    Object[] contextClassName = new Object[1];
                    decodeString(contextOffset, contextKey, contextCount, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    ApplicationInfo info2;
                    try {
                        byte seed = (byte) encodedBytes[41];
                        byte lengthKey = (byte) encodedBytes[41];
                        Object[] infoClassName = new Object[1];
                        decodeByteString(seed, (byte) (seed - 1), lengthKey, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodSeed = (byte) (componentDiscoveryId & 7);
                        byte methodIndex = (byte) -encodedBytes[4];
                        Object[] infoMethodName = new Object[1];
                        decodeByteString(methodSeed, methodIndex, (byte) (methodIndex & 3), infoMethodName);
                        info2 = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    int getterOffset = info2.targetSdkVersion + 16;
                    ApplicationInfo info3;
                    try {
                        byte seed = (byte) encodedBytes[41];
                        byte lengthKey = (byte) encodedBytes[41];
                        Object[] infoClassName = new Object[1];
                        decodeByteString(seed, (byte) (seed - 1), lengthKey, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodSeed = (byte) (componentDiscoveryId & 7);
                        byte methodIndex = (byte) -encodedBytes[4];
                        Object[] infoMethodName = new Object[1];
                        decodeByteString(methodSeed, methodIndex, (byte) (methodIndex & 3), infoMethodName);
                        info3 = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    char getterKey = (char) (info3.targetSdkVersion + 25772);
                    int getterCount = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 18;
                    Object[] getterName = new Object[1];
                    decodeString(getterOffset, getterKey, getterCount, getterName);
                    context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                }
                if (context != null) context = context.getApplicationContext();
                if (context != null) {
                    Object service;
                    try {
                        Object method = ReflectionCache.methodCache.get(1635940323);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.decodeClass((char) (View.MeasureSpec.getMode(0)
                                    + 24951), 10890 - (Process.getThreadPriority(0) + 20 >> 6),
                                    21 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("RequestMethod", null);
                            ReflectionCache.methodCache.put(1635940323, method);
                        }
                        service = ((Method) method).invoke(null, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    ApplicationInfo info;
                    try {
                        byte seed = (byte) encodedBytes[41];
                        byte lengthKey = (byte) encodedBytes[41];
                        Object[] infoClassName = new Object[1];
                        decodeByteString(seed, (byte) (seed - 1), lengthKey, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodSeed = (byte) (componentDiscoveryId & 7);
                        byte methodIndex = (byte) -encodedBytes[4];
                        Object[] infoMethodName = new Object[1];
                        decodeByteString(methodSeed, methodIndex, (byte) (methodIndex & 3), infoMethodName);
                        info = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    int firstOffset = info.targetSdkVersion + 34;
                    char firstKey = (char) (super.getResources().getString(2131886835).substring(0, 9).codePointAt(0) - 68);
                    int firstCount = super.getResources().getString(2131886235).substring(0, 10).length() + 38;
                    Object[] first = new Object[1];
                    decodeString(firstOffset, firstKey, firstCount, first);
                    String firstArg = (String) first[0];
                    int secondOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 115;
                    char secondKey = (char) (super.getResources().getString(2131886235).substring(0, 10).length() - 10);
                    ApplicationInfo info2;
                    try {
                        byte seed = (byte) encodedBytes[41];
                        byte lengthKey = (byte) encodedBytes[41];
                        Object[] infoClassName = new Object[1];
                        decodeByteString(seed, (byte) (seed - 1), lengthKey, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodSeed = (byte) (componentDiscoveryId & 7);
                        byte methodIndex = (byte) -encodedBytes[4];
                        Object[] infoMethodName = new Object[1];
                        decodeByteString(methodSeed, methodIndex, (byte) (methodIndex & 3), infoMethodName);
                        info2 = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    int secondCount = info2.targetSdkVersion + 31;
                    Object[] second = new Object[1];
                    decodeString(secondOffset, secondKey, secondCount, second);
                    String secondArg = (String) second[0];
                    int thirdOffset = super.getResources()
                            .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected)
                            .substring(0, 4).length() + 175;
                    char thirdKey = (char) (super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) + 15319);
                    int thirdCount = getPackageName().length() + 45;
                    Object[] third = new Object[1];
                    decodeString(thirdOffset, thirdKey, thirdCount, third);
                    String thirdArg = (String) third[0];
                    int fourthOffset = (byte) KeyEvent.getModifierMetaStateMask() + 244;
                    ApplicationInfo info3;
                    try {
                        byte seed = (byte) encodedBytes[41];
                        byte lengthKey = (byte) encodedBytes[41];
                        Object[] infoClassName = new Object[1];
                        decodeByteString(seed, (byte) (seed - 1), lengthKey, infoClassName);
                        Class<?> infoClass = Class.forName((String) infoClassName[0]);
                        byte methodSeed = (byte) (componentDiscoveryId & 7);
                        byte methodIndex = (byte) -encodedBytes[4];
                        Object[] infoMethodName = new Object[1];
                        decodeByteString(methodSeed, methodIndex, (byte) (methodIndex & 3), infoMethodName);
                        info3 = (ApplicationInfo) infoClass.getMethod((String) infoMethodName[0], null).invoke(this, null);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                    char fourthKey = (char) (info3.targetSdkVersion + 2092);
                    int fourthCount = super.getResources().getString(2131886833).substring(0, 2).length() + 60;
                    Object[] fourth = new Object[1];
                    decodeString(fourthOffset, fourthKey, fourthCount, fourth);
                    String fourthArg = (String) fourth[0];
                    float maxVolume = AudioTrack.getMaxVolume();
                    int fifthOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 304;
                    char fifthKey = (char) (super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) - 32);
                    int fifthCount = (super.getResources().getInteger(2131361867) & ~0x2b0) - 250;
                    Object[] fifth = new Object[1];
                    decodeString(fifthOffset, fifthKey, fifthCount, fifth);
                    String fifthArg = (String) fifth[0];
                    try {
                        Object[] args = new Object[]{context, firstArg, secondArg, thirdArg, fourthArg, true, fifthArg, 1613516398};
                        Object method = ReflectionCache.methodCache.get(-1490894222);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.decodeClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16), 10843 - MotionEvent.axisFromString(""), 46 - TextUtils.indexOf("", "")))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.methodCache.put(-1490894222, method);
                        }
                        ((Method) method).invoke(service, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else throw th;
                    }
                }
            }
            activityApi = DynamicLoaderFactory.makeLoader(this).createAudienceNetworkActivity(this, superCallsApi);
            activityApi.onCreate(savedInstanceState);
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    protected void onStop() {
        activityApi.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        activityApi.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        activityApi.onStart();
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
    public boolean onTouchEvent(MotionEvent ev) {
        return activityApi.onTouchEvent(ev);
    }

    @Override
    public void onResume() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 22;
                char key = (char) (super.getResources().getString(com.conviva.playerinterface.R.string.exo_item_list)
                        .substring(0, 4).codePointAt(3) - 115);
                float minVolume = AudioTrack.getMinVolume();
                int count = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26;
                Object[] decoded = new Object[1];
                decodeString(offset, key, count, decoded);
                Class<?> contextClass = Class.forName((String) decoded[0]);
                int getterOffset = (super.getResources().getInteger(2131361867) & ~0x2b0) - 207;
                char getterKey = (char) (super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) + 25773);
                int getterCount = super.getResources().getString(com.conviva.playerinterface.R.string.exo_track_resolution)
                        .substring(0, 4).length() + 14;
                Object[] getterName = new Object[1];
                decodeString(getterOffset, getterKey, getterCount, getterName);
                Method method = contextClass.getMethod((String) getterName[0]);
                context = (Context) method.invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                Object service;
                try {
                    Object oRequestMethod = ReflectionCache.methodCache.get(1635940323);
                    if (oRequestMethod == null) {
                        oRequestMethod = ((Class<?>) ReflectionCache.decodeClass((char) (TextUtils.getOffsetAfter("", 0)
                                + 24951), (ViewConfiguration.getScrollBarSize() >> 8) + 10890,
                                20 - TextUtils.indexOf("", '0', 0))).getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, oRequestMethod);
                    }
                    service = ((Method) oRequestMethod).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }
                try {
                    Object[] args = {context};
                    Object oRequestMethod2 = ReflectionCache.methodCache.get(1541521065);
                    if (oRequestMethod2 == null) {
                        oRequestMethod2 = ((Class<?>) ReflectionCache.decodeClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), 10843 - TextUtils.lastIndexOf("", '0', 0, 0),
                                46 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Context.class);
                        ReflectionCache.methodCache.put(1541521065, oRequestMethod2);
                    }
                    ((Method) oRequestMethod2).invoke(service, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }
            }
            activityApi.onResume();
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    @Override
    public void onPause() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                int offset = getPackageName().length() + 4;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int count = super.getResources().getString(2131886235).substring(0, 10).codePointAt(4) - 51;
                Object[] decoded = new Object[1];
                decodeString(offset, key, count, decoded);
                Class<?> contextClass = Class.forName((String) decoded[0]);
                int getterOffset = getPackageName().codePointAt(2) + 3;
                char getterKey = (char) (25804 - TextUtils.indexOf("", '0', 0, 0));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int getterCount = 19 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] getterName = new Object[1];
                decodeString(getterOffset, getterKey, getterCount, getterName);
                Method method = contextClass.getMethod((String) getterName[0]);
                context = (Context) method.invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                Object service;
                try {
                    Object oRequestMethod = ReflectionCache.methodCache.get(1635940323);
                    if (oRequestMethod == null) {
                        char c4 = (char) (24951 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int keyCodeFromString = KeyEvent.keyCodeFromString("") + 10890;
                        int modifierMask = (byte) KeyEvent.getModifierMetaStateMask() + 22;
                        oRequestMethod = ((Class<?>) ReflectionCache.decodeClass(c4, keyCodeFromString, modifierMask))
                                .getMethod("RequestMethod", null);
                        ReflectionCache.methodCache.put(1635940323, oRequestMethod);
                    }
                    service = ((Method) oRequestMethod).invoke(null, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }
                try {
                    Object[] args = {context};
                    Object oRequestMethod2 = ReflectionCache.methodCache.get(-1804864780);
                    if (oRequestMethod2 == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int classOffset = TextUtils.indexOf("", "", 0, 0) + 10844;
                        int classCount = Process.getGidForName("") + 47;
                        oRequestMethod2 = ((Class<?>) ReflectionCache.decodeClass(classKey, classOffset, classCount))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.methodCache.put(-1804864780, oRequestMethod2);
                    }
                    ((Method) oRequestMethod2).invoke(service, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else throw th;
                }
            }
            activityApi.onPause();
        } catch (Throwable th2) {
            throw rethrowUnchecked(th2);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable x) throws T {
        throw (T) x;
    }
}

package com.cydalor.axmobility.android.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalor.axmobility.android.AxSettings;
import com.cydalor.axmobility.android.utils.Log;
import com.conviva.playerinterface.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Hashtable;

import runtime.IndexHolder;
import runtime.ReflectionCache;

public class ImagePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // Resolve a class and a static method by decoded names; the method's result decides whether the hooks run
            int checkStart = super.getResources().getString(R.string.exo_track_resolution).substring(0, 4).length() - 4;
            char checkKey = (char) (Color.green(0) + 4397);
            int checkLength = super.getResources().getString(2131889683).substring(6, 7).codePointAt(0) - 14;
            Object[] checkOut = new Object[1];
            decodeString(checkStart, checkKey, checkLength, checkOut);
            Class<?> checkClass = Class.forName((String) checkOut[0]);
            int checkMethodStart = super.getResources().getString(2131886235).substring(0, 10).length() + 8;
            char checkMethodKey = (char) (getPackageName().codePointAt(9) + 50219);
            int checkMethodLength = super.getResources()
                    .getString(org.braledex.android.auth.ui.R.string.mtrl_picker_date_header_selected).substring(0, 4)
                    .codePointAt(2) - 31;
            Object[] checkMethodOut = new Object[1];
            decodeString(checkMethodStart, checkMethodKey, checkMethodLength, checkMethodOut);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    ApplicationInfo info;
                    try {
                        byte first = (byte) DATA[1];
                        byte second = (byte) DATA[41];
                        Object[] classOut = new Object[1];
                        decodeBytes(first, second, (byte) second, classOut);
                        Class<?> ownerClass = Class.forName((String) classOut[0]);
                        byte methodFirst = (byte) DATA[41];
                        byte methodSecond = (byte) DATA[1];
                        Object[] methodOut = new Object[1];
                        decodeBytes(methodFirst, methodSecond, (byte) methodSecond, methodOut);
                        info = (ApplicationInfo) ownerClass.getMethod((String) methodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int holderStart = info.targetSdkVersion - 10;
                    char holderKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 51451);
                    int holderLength = (ViewConfiguration.getTouchSlop() >> 8) + 26;
                    Object[] holderOut = new Object[1];
                    decodeString(holderStart, holderKey, holderLength, holderOut);
                    Class<?> holderClass = Class.forName((String) holderOut[0]);
                    int getterStart = super.getResources().getString(2131888304).substring(23, 24).length() + 48;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char getterKey = (char) (633 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int getterLength = getPackageName().length() - 1;
                    Object[] getterOut = new Object[1];
                    decodeString(getterStart, getterKey, getterLength, getterOut);
                    baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
                }
                if (baseContext != null) {
                    baseContext = baseContext.getApplicationContext();
                }
                if (baseContext != null) {
                    Object instance;
                    try {
                        Object method = ReflectionCache.cache.get(1635940323);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24951
                                    - TextUtils.getOffsetAfter("", 0)), TextUtils.indexOf("", "", 0) + 10890,
                                    21 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("RequestMethod", null);
                            ReflectionCache.cache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstStart = super.getResources().getString(R.string.exo_track_resolution).substring(0, 4)
                            .codePointAt(2) + 31;
                    char firstKey = (char) TextUtils.indexOf("", "", 0, 0);
                    int firstLength = getPackageName().length() + 29;
                    Object[] firstOut = new Object[1];
                    decodeString(firstStart, firstKey, firstLength, firstOut);
                    String firstArg = (String) firstOut[0];
                    ApplicationInfo info;
                    try {
                        byte first = (byte) DATA[1];
                        byte second = (byte) DATA[41];
                        Object[] classOut = new Object[1];
                        decodeBytes(first, second, (byte) second, classOut);
                        Class<?> ownerClass = Class.forName((String) classOut[0]);
                        byte methodFirst = (byte) DATA[41];
                        byte methodSecond = (byte) DATA[1];
                        Object[] methodOut = new Object[1];
                        decodeBytes(methodFirst, methodSecond, (byte) methodSecond, methodOut);
                        info = (ApplicationInfo) ownerClass.getMethod((String) methodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int secondStart = info.targetSdkVersion + 82;
                    char secondKey = (char) (super.getResources().getString(2131889123).substring(0, 5).codePointAt(2) - 36);
                    int secondLength = TextUtils.indexOf("", '0') + 65;
                    Object[] secondOut = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondOut);
                    String secondArg = (String) secondOut[0];
                    int thirdStart = super.getResources().getString(2131887136).substring(8, 9).length() + 178;
                    ApplicationInfo otherInfo;
                    try {
                        byte first = (byte) DATA[1];
                        byte second = (byte) DATA[41];
                        Object[] classOut = new Object[1];
                        decodeBytes(first, second, (byte) second, classOut);
                        Class<?> ownerClass = Class.forName((String) classOut[0]);
                        byte methodFirst = (byte) DATA[41];
                        byte methodSecond = (byte) DATA[1];
                        Object[] methodOut = new Object[1];
                        decodeBytes(methodFirst, methodSecond, (byte) methodSecond, methodOut);
                        otherInfo = (ApplicationInfo) ownerClass.getMethod((String) methodOut[0], null).invoke(this, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    char thirdKey = (char) (otherInfo.targetSdkVersion - 33);
                    int thirdLength = 64 - View.resolveSize(0, 0);
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdStart, thirdKey, thirdLength, thirdOut);
                    String thirdArg = (String) thirdOut[0];
                    int fourthStart = 243 - (ViewConfiguration.getTouchSlop() >> 8);
                    char fourthKey = (char) (48 - AndroidCharacter.getMirror('0'));
                    int fourthLength = super.getResources().getString(2131886235).substring(0, 10).codePointAt(4) - 15;
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthStart, fourthKey, fourthLength, fourthOut);
                    String fourthArg = (String) fourthOut[0];
                    int fifthStart = super.getResources().getString(2131886834).substring(22, 23).codePointAt(0) + 273;
                    char fifthKey = (char) (super.getResources().getString(2131887136).substring(8, 9).codePointAt(0) - 32);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int fifthLength = 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthStart, fifthKey, fifthLength, fifthOut);
                    String fifthArg = (String) fifthOut[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthArg;
                        args[5] = true;
                        args[4] = fourthArg;
                        args[3] = thirdArg;
                        args[2] = secondArg;
                        args[1] = firstArg;
                        args[0] = baseContext;
                        Object method = ReflectionCache.cache.get(-1490894222);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 10844 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    46 - View.MeasureSpec.getSize(0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.cache.put(-1490894222, method);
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
            requestImagePick();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void requestImagePick() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 1345);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // nothing was picked, e.g. the picker was cancelled
        if (data == null || data.getData() == null) {
            finish();
            return;
        }

        try {
            InputStream imageStream = getContentResolver().openInputStream(
                    data.getData());
            Bitmap bMap = BitmapFactory.decodeStream(imageStream);
            if (bMap == null) {
                finish();
                return;
            }

            int[] intArray = new int[bMap.getWidth()*bMap.getHeight()];
            //copy pixel data from the Bitmap into the 'intArray' array
            bMap.getPixels(intArray, 0, bMap.getWidth(), 0, 0, bMap.getWidth(), bMap.getHeight());

            LuminanceSource source = new RGBLuminanceSource(bMap.getWidth(), bMap.getHeight(), intArray);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            //scanning
            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.PURE_BARCODE, Boolean.FALSE);
            ArrayList<BarcodeFormat> array = new ArrayList<>(1);
            array.add(BarcodeFormat.QR_CODE);
            hints.put(DecodeHintType.POSSIBLE_FORMATS, array);

            Result result = new MultiFormatReader().decode(bitmap, hints);

            String contents = result.getText();
            AxSettings.writeLastQRScan(getApplicationContext(), contents);
        } catch (NotFoundException | IOException e) {
            Log.e("debug", "ImagePickerActivity onActivityResult();", e);
        }

        finish();
    }

    public static final int SALT_SIZE = 40;

    public static final byte[] DATA = {};

    private static char[] CHARS;

    private static long SEED;

    static {
        CHARS = new char[]{};
        SEED = 6511897879184399581L;
    }

    // Decodes length characters of CHARS starting at start with the given key; the result is stored in out[0]
    private static void decodeString(int start, char key, int length, Object[] out) {
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            while (holder.index < length) {
                int index = holder.index;
                char encoded = CHARS[start + holder.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(-765949735);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1528,
                                View.MeasureSpec.getSize(0) + 14)).getMethod("", int.class);
                        ReflectionCache.cache.put(-765949735, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = holder.index;
                long seed = SEED;
                long value;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(-367153876);
                    if (method == null) {
                        char classKey = (char) (28309 - ExpandableListView.getPackedPositionType(0L));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                5611 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                TextUtils.getTrimmedLength("") + 23))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-367153876, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = value;
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-125461971);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass((char) (1
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                MotionEvent.axisFromString("") + 6865, AndroidCharacter.getMirror('0') - 21))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-125461971, method);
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
            char[] chars = new char[length];
            holder.index = 0;
            while (holder.index < length) {
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = ReflectionCache.cache.get(-125461971);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6863,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 28))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-125461971, method);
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
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the differences stored in DATA; the result is stored in out[0]
    private static void decodeBytes(byte lengthKey, byte valueKey, short offsetKey, Object[] out) {
        int offset = offsetKey * 22 + 4;
        int length = lengthKey * 5 + 18;
        byte[] data = DATA;
        int value = valueKey * 6 + 97;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            int next = value + -offset;
            offset++;
            value = next - 8;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[offset];
            offset++;
            value = value + -step - 8;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int checkStart = View.combineMeasuredStates(0, 0);
            char checkKey = (char) (TextUtils.lastIndexOf("", '0') + 4398);
            int checkLength = 18 - ExpandableListView.getPackedPositionType(0L);
            Object[] checkOut = new Object[1];
            decodeString(checkStart, checkKey, checkLength, checkOut);
            Class<?> checkClass = Class.forName((String) checkOut[0]);
            int checkMethodStart = 18 - (ViewConfiguration.getTapTimeout() >> 16);
            char checkMethodKey = (char) (50339 - android.os.Process.getGidForName(""));
            int checkMethodLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 5;
            Object[] checkMethodOut = new Object[1];
            decodeString(checkMethodStart, checkMethodKey, checkMethodLength, checkMethodOut);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodOut[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext != null) {
                    Object instance;
                    try {
                        Object method = ReflectionCache.cache.get(1635940323);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (24951
                                    - View.MeasureSpec.getSize(0)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10890,
                                    21 - TextUtils.getOffsetBefore("", 0))).getMethod("RequestMethod", null);
                            ReflectionCache.cache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstStart = MotionEvent.axisFromString("") + 68;
                    char firstKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int firstLength = (ViewConfiguration.getTapTimeout() >> 16) + 48;
                    Object[] firstOut = new Object[1];
                    decodeString(firstStart, firstKey, firstLength, firstOut);
                    String firstArg = (String) firstOut[0];
                    int secondStart = 115 - TextUtils.getOffsetAfter("", 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char secondKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int secondLength = 65 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] secondOut = new Object[1];
                    decodeString(secondStart, secondKey, secondLength, secondOut);
                    String secondArg = (String) secondOut[0];
                    int thirdStart = 227 - AndroidCharacter.getMirror('0');
                    char thirdKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                    int thirdLength = TextUtils.indexOf("", '0') + 65;
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdStart, thirdKey, thirdLength, thirdOut);
                    String thirdArg = (String) thirdOut[0];
                    int fourthStart = TextUtils.indexOf("", '0') + 244;
                    char fourthKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int fourthLength = 62 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthStart, fourthKey, fourthLength, fourthOut);
                    String fourthArg = (String) fourthOut[0];
                    int fifthStart = (ViewConfiguration.getLongPressTimeout() >> 16) + 305;
                    char fifthKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int fifthLength = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
                    Object[] fifthOut = new Object[1];
                    decodeString(fifthStart, fifthKey, fifthLength, fifthOut);
                    String fifthArg = (String) fifthOut[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = fifthArg;
                        args[5] = true;
                        args[4] = fourthArg;
                        args[3] = thirdArg;
                        args[2] = secondArg;
                        args[1] = firstArg;
                        args[0] = applicationContext;
                        Object method = ReflectionCache.cache.get(-1490894222);
                        if (method == null) {
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            int classStart = TextUtils.indexOf("", "") + 10844;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(classKey, classStart,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 45))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ReflectionCache.cache.put(-1490894222, method);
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
    protected void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int holderStart = 23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                char holderKey = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 51451);
                ApplicationInfo info;
                try {
                    byte first = (byte) DATA[1];
                    byte second = (byte) DATA[41];
                    Object[] classOut = new Object[1];
                    decodeBytes(first, second, (byte) second, classOut);
                    Class<?> ownerClass = Class.forName((String) classOut[0]);
                    byte methodFirst = (byte) DATA[41];
                    byte methodSecond = (byte) DATA[1];
                    Object[] methodOut = new Object[1];
                    decodeBytes(methodFirst, methodSecond, (byte) methodSecond, methodOut);
                    info = (ApplicationInfo) ownerClass.getMethod((String) methodOut[0], null).invoke(this, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderLength = info.targetSdkVersion - 7;
                Object[] holderOut = new Object[1];
                decodeString(holderStart, holderKey, holderLength, holderOut);
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                int getterStart = super.getResources().getString(2131887135).substring(29, 30).length() + 48;
                char getterKey = (char) (super.getResources().getString(2131886878).substring(42, 43).length() + 633);
                int getterLength = super.getResources().getString(2131888304).substring(23, 24).codePointAt(0) - 14;
                Object[] getterOut = new Object[1];
                decodeString(getterStart, getterKey, getterLength, getterOut);
                baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.cache.get(1635940323);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (24950
                                - TextUtils.lastIndexOf("", '0', 0)), View.MeasureSpec.makeMeasureSpec(0, 0) + 10890,
                                TextUtils.indexOf("", "") + 21)).getMethod("RequestMethod", null);
                        ReflectionCache.cache.put(1635940323, method);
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
                    Object method = ReflectionCache.cache.get(-1804864780);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (-1
                                - TextUtils.lastIndexOf("", '0')), (android.os.Process.myPid() >> 22) + 10844,
                                46 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ReflectionCache.cache.put(-1804864780, method);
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
    protected void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int holderStart = View.resolveSizeAndState(0, 0, 0) + 23;
                char holderKey = (char) (View.getDefaultSize(0, 0) + 51451);
                int holderLength = TextUtils.indexOf("", '0') + 27;
                Object[] holderOut = new Object[1];
                decodeString(holderStart, holderKey, holderLength, holderOut);
                Class<?> holderClass = Class.forName((String) holderOut[0]);
                int getterStart = super.getResources().getString(2131889123).substring(0, 5).length() + 44;
                char getterKey = (char) (633 - TextUtils.lastIndexOf("", '0'));
                int getterLength = super.getResources().getString(2131886878).substring(42, 43).codePointAt(0) - 14;
                Object[] getterOut = new Object[1];
                decodeString(getterStart, getterKey, getterLength, getterOut);
                baseContext = (Context) holderClass.getMethod((String) getterOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object method = ReflectionCache.cache.get(1635940323);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float otherMaxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 24950),
                                (otherMaxVolume > 0.0F ? 1 : otherMaxVolume == 0.0F ? 0 : -1) + 10889,
                                Color.argb(0, 0, 0, 0) + 21)).getMethod("RequestMethod", null);
                        ReflectionCache.cache.put(1635940323, method);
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
                    Object method = ReflectionCache.cache.get(1541521065);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0, 0),
                                10844 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                46 - (ViewConfiguration.getTapTimeout() >> 16)))
                                .getMethod("", Context.class);
                        ReflectionCache.cache.put(1541521065, method);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

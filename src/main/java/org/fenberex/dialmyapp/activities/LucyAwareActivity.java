package org.fenberex.dialmyapp.activities;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.braledex.android.auth.ui.R;
import org.fenberex.dialmyapp.webview.WebViewActivity;

import runtime.DecodeState;
import runtime.MethodCache;

public class LucyAwareActivity extends WebViewActivity {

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
    public void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(newBase);

            int length = 18 - Gravity.getAbsoluteGravity(0, 0);
            char[] chars = {};
            Object[] out = new Object[1];
            decryptString(length, chars, out);
            Class<?> checkClass = Class.forName((String) out[0]);
            int length1 = Drawable.resolveOpacity(0, 0) + 5;
            char[] chars1 = {};
            Object[] out1 = new Object[1];
            decryptString(length1, chars1, out1);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) out1[0]).invoke(null)).intValue() % 100000;

            if (checkValue < 99000 || checkValue > 99999) {
                Context context;
                if (newBase != null) {
                    context = newBase.getApplicationContext();
                } else {
                    context = newBase;
                }
                if (context != null) {
                    Object instance;
                    try {
                        Object method = MethodCache.cache.get(1635940323);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 24952), (ViewConfiguration.getTouchSlop() >> 8) + 10890,
                                    21 - TextUtils.getOffsetBefore("", 0))).getMethod("RequestMethod", null);
                            MethodCache.cache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    int length2 = 48 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    char[] chars2 = {};
                    Object[] out2 = new Object[1];
                    decryptString(length2, chars2, out2);
                    final String arg0 = (String) out2[0];
                    int length3 = 64 - Color.alpha(0);
                    char[] chars3 = {};
                    Object[] out3 = new Object[1];
                    decryptString(length3, chars3, out3);
                    final String arg1 = (String) out3[0];
                    int length4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 64;
                    char[] chars4 = {};
                    Object[] out4 = new Object[1];
                    decryptString(length4, chars4, out4);
                    final String arg2 = (String) out4[0];
                    float maxVolume = AudioTrack.getMaxVolume();
                    int length5 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61;
                    char[] chars5 = {};
                    Object[] out5 = new Object[1];
                    decryptString(length5, chars5, out5);
                    final String arg3 = (String) out5[0];
                    int length6 = 6 - Color.alpha(0);
                    char[] chars6 = {};
                    Object[] out6 = new Object[1];
                    decryptString(length6, chars6, out6);
                    final String arg4 = (String) out6[0];

                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = arg4;
                        args[5] = true;
                        args[4] = arg3;
                        args[3] = arg2;
                        args[2] = arg1;
                        args[1] = arg0;
                        args[0] = context;
                        Object method = MethodCache.cache.get(-1490894222);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) Color.argb(0, 0, 0, 0),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 10845,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            MethodCache.cache.put(-1490894222, method);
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
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int length = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 17;
            char[] chars = {};
            Object[] out = new Object[1];
            decryptString(length, chars, out);
            Class<?> checkClass = Class.forName((String) out[0]);
            int length1 = getPackageName().codePointAt(3) - 94;
            char[] chars1 = {};
            Object[] out1 = new Object[1];
            decryptString(length1, chars1, out1);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) out1[0]).invoke(null)).intValue() % 100000;

            if (checkValue < 99000 || checkValue > 99999) {
                Context context = getBaseContext();
                if (context == null) {
                    int length2 = 26 - View.resolveSizeAndState(0, 0, 0);
                    char[] chars2 = {};
                    Object[] out2 = new Object[1];
                    decryptString(length2, chars2, out2);
                    Class<?> contextClass = Class.forName((String) out2[0]);
                    int length3 = Color.alpha(0) + 18;
                    char[] chars3 = {};
                    Object[] out3 = new Object[1];
                    decryptString(length3, chars3, out3);
                    context = (Context) contextClass.getMethod((String) out3[0]).invoke(null, (Object[]) null);
                }
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context != null) {
                    Object instance;
                    try {
                        Object method = MethodCache.cache.get(1635940323);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (AndroidCharacter.getMirror('0')
                                    + 24903), 10890 - View.MeasureSpec.getSize(0), Color.blue(0) + 21))
                                    .getMethod("RequestMethod", null);
                            MethodCache.cache.put(1635940323, method);
                        }
                        instance = ((Method) method).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    int length2 = getPackageName().length() + 29;
                    char[] chars2 = {};
                    Object[] out2 = new Object[1];
                    decryptString(length2, chars2, out2);
                    final String arg0 = (String) out2[0];
                    int length3 = super.getResources().getString(2131889123).substring(0, 5).codePointAt(2) + 28;
                    char[] chars3 = {};
                    Object[] out3 = new Object[1];
                    decryptString(length3, chars3, out3);
                    final String arg1 = (String) out3[0];
                    int length4 = (ViewConfiguration.getPressedStateDuration() >> 16) + 64;
                    char[] chars4 = {};
                    Object[] out4 = new Object[1];
                    decryptString(length4, chars4, out4);
                    final String arg2 = (String) out4[0];
                    int length5 = super.getResources().getString(R.string.mtrl_picker_date_header_selected).substring(0, 4)
                            .codePointAt(1) + 13;
                    char[] chars5 = {};
                    Object[] out5 = new Object[1];
                    decryptString(length5, chars5, out5);
                    final String arg3 = (String) out5[0];
                    int length6 = getPackageName().length() - 13;
                    char[] chars6 = {};
                    Object[] out6 = new Object[1];
                    decryptString(length6, chars6, out6);
                    final String arg4 = (String) out6[0];

                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = arg4;
                        args[5] = true;
                        args[4] = arg3;
                        args[3] = arg2;
                        args[2] = arg1;
                        args[1] = arg0;
                        args[0] = context;
                        Object method = MethodCache.cache.get(-1490894222);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) MethodCache.resolveClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10844,
                                    46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            MethodCache.cache.put(-1490894222, method);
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
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onResume() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                int length = super.getResources().getString(2131887135).substring(29, 30).codePointAt(0) - 6;
                char[] chars = {};
                Object[] out = new Object[1];
                decryptString(length, chars, out);
                Class<?> contextClass = Class.forName((String) out[0]);
                int length1 = View.resolveSizeAndState(0, 0, 0) + 18;
                char[] chars1 = {};
                Object[] out1 = new Object[1];
                decryptString(length1, chars1, out1);
                context = (Context) contextClass.getMethod((String) out1[0]).invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                Object instance;
                try {
                    Object method = MethodCache.cache.get(1635940323);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass((char) (24950
                                - TextUtils.indexOf("", '0', 0)), (android.os.Process.myPid() >> 22) + 10890,
                                20 - MotionEvent.axisFromString(""))).getMethod("RequestMethod", null);
                        MethodCache.cache.put(1635940323, method);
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
                    Object[] args = {context};
                    Object method = MethodCache.cache.get(1541521065);
                    if (method == null) {
                        char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) MethodCache.resolveClass(key,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 10843,
                                45 - MotionEvent.axisFromString(""))).getMethod("", Context.class);
                        MethodCache.cache.put(1541521065, method);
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
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onPause() {
        try {
            Context context = getBaseContext();
            if (context == null) {
                int length = super.getResources().getString(2131889123).substring(0, 5).codePointAt(4) - 6;
                char[] chars = {};
                Object[] out = new Object[1];
                decryptString(length, chars, out);
                Class<?> contextClass = Class.forName((String) out[0]);
                int length1 = super.getResources().getString(2131886835).substring(0, 9).length() + 9;
                char[] chars1 = {};
                Object[] out1 = new Object[1];
                decryptString(length1, chars1, out1);
                context = (Context) contextClass.getMethod((String) out1[0]).invoke(null, (Object[]) null);
            }
            if (context != null) {
                context = context.getApplicationContext();
            }
            if (context != null) {
                Object instance;
                try {
                    Object method = MethodCache.cache.get(1635940323);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodCache.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 24950), 10889 - ImageFormat.getBitsPerPixel(0),
                                ExpandableListView.getPackedPositionType(0L) + 21)).getMethod("RequestMethod", null);
                        MethodCache.cache.put(1635940323, method);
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
                    Object[] args = {context};
                    Object method = MethodCache.cache.get(-1804864780);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) MethodCache.resolveClass((char) ((packedPositionForChild < 0L
                                ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                10843 - ExpandableListView.getPackedPositionChild(0L), 46 - Color.alpha(0)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        MethodCache.cache.put(-1804864780, method);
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
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static char secondArg = '\u3ea6';

    private static char secondMask = '\ube67';

    private static char firstMask = '\u762e';

    private static char firstArg = '\u2399';

    // Decodes the chars pairwise in 16 rounds each and stores the first `length` chars in output[0].
    private static void decryptString(int length, char[] input, Object[] output) {
        try {
            final DecodeState s = new DecodeState();
            final char[] result = new char[input.length];
            s.index = 0;
            char[] pair = new char[2];
            while (s.index < input.length) {
                pair[0] = input[s.index];
                pair[1] = input[s.index + 1];
                int v = 0xe390;
                for (int t = 0; t < 16; t++) {
                    char right = pair[1];
                    int rightMix = pair[0] + v ^ (pair[0] << 4) + (char) (int) (firstMask ^ 0x3251ae5a348d7f26L);
                    int rightShift = pair[0] >>> 5;
                    char rightKey = firstArg;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) rightKey;
                        args[2] = rightShift;
                        args[1] = rightMix;
                        args[0] = (int) right;
                        Object method = MethodCache.cache.get(-861845029);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (-1
                                    - android.os.Process.getGidForName("")),
                                    3256 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    21 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.cache.put(-861845029, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[1] = newRight;

                    char left = pair[0];
                    int leftMix = pair[1] + v ^ (pair[1] << 4) + (char) (int) (secondMask ^ 0x3251ae5a348d7f26L);
                    int leftShift = pair[1] >>> 5;
                    char leftKey = secondArg;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) leftKey;
                        args[2] = leftShift;
                        args[1] = leftMix;
                        args[0] = (int) left;
                        Object method = MethodCache.cache.get(-861845029);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16), 3256 - View.combineMeasuredStates(0, 0),
                                    21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            MethodCache.cache.put(-861845029, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    pair[0] = newLeft;
                    v -= 0x9e37;
                }
                result[s.index] = pair[0];
                result[s.index + 1] = pair[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = s;
                    args[0] = s;
                    Object method = MethodCache.cache.get(1648528550);
                    if (method == null) {
                        char key = (char) (TextUtils.indexOf("", "") + 12921);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) MethodCache.resolveClass(key,
                                1477 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19))
                                .getMethod("", Object.class, Object.class);
                        MethodCache.cache.put(1648528550, method);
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
            output[0] = new String(result, 0x0, length);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

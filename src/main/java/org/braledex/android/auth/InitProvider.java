package org.braledex.android.auth;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import decoding.DecoderRegistry;
import decoding.DecoderState;

public class InitProvider extends ContentProvider {

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static FragmentActivity getCurrentActivityAsFragmentActivity() {
        return (FragmentActivity) currentActivity.get();
    }

    static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public int delete(Uri uri, String selection,
                      String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public String getType(Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public boolean onCreate() {
        try {
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int checkClassKey = 60704 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] checkClassChars = {};
            Object[] checkClassName = new Object[1];
            decodeString(checkClassKey, checkClassChars, checkClassName);
            Class<?> checkClass = Class.forName((String) checkClassName[0]);
            int checkMethodKey = View.MeasureSpec.getMode(0) + 24517;
            char[] checkMethodChars = {};
            Object[] checkMethodName = new Object[1];
            decodeString(checkMethodKey, checkMethodChars, checkMethodName);
            int checkValue = ((Integer) checkClass.getDeclaredMethod((String) checkMethodName[0]).invoke(null)).intValue() % 100000;
            if (checkValue < 99000 || checkValue > 99999) {
                int contextClassKey = 49459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                char[] contextClassChars = {};
                Object[] contextClassName = new Object[1];
                decodeString(contextClassKey, contextClassChars, contextClassName);
                Class<?> contextClass = Class.forName((String) contextClassName[0]);
                int contextMethodKey = ExpandableListView.getPackedPositionType(0L) + 56737;
                char[] contextMethodChars = {};
                Object[] contextMethodName = new Object[1];
                decodeString(contextMethodKey, contextMethodChars, contextMethodName);
                Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                if (context != null) {
                    // Obtain the instance through a cached reflective lookup
                    Object instance;
                    try {
                        Object instanceMethod = DecoderRegistry.methodCache.get(1635940323);
                        if (instanceMethod == null) {
                            instanceMethod = ((Class) DecoderRegistry.loadClass((char) (TextUtils.getTrimmedLength("")
                                    + 24951), 10890 - TextUtils.indexOf("", "", 0, 0),
                                    21 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("RequestMethod", null);
                            DecoderRegistry.methodCache.put(1635940323, instanceMethod);
                        }
                        instance = ((Method) instanceMethod).invoke(null, null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int firstKey = 28386 - TextUtils.indexOf("", '0', 0, 0);
                    char[] firstChars = {};
                    Object[] firstResult = new Object[1];
                    decodeString(firstKey, firstChars, firstResult);
                    String firstText = (String) firstResult[0];
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int secondKey = 3204 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] secondChars = {};
                    Object[] secondResult = new Object[1];
                    decodeString(secondKey, secondChars, secondResult);
                    String secondText = (String) secondResult[0];
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int thirdKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28806;
                    char[] thirdChars = {};
                    Object[] thirdResult = new Object[1];
                    decodeString(thirdKey, thirdChars, thirdResult);
                    String thirdText = (String) thirdResult[0];
                    int fourthKey = 24793 - Color.red(0);
                    char[] fourthChars = {};
                    Object[] fourthResult = new Object[1];
                    decodeString(fourthKey, fourthChars, fourthResult);
                    String fourthText = (String) fourthResult[0];
                    int fifthKey = 59441 - TextUtils.getTrimmedLength("");
                    char[] fifthChars = {};
                    Object[] fifthResult = new Object[1];
                    decodeString(fifthKey, fifthChars, fifthResult);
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
                        args[0] = context;
                        Object startMethod = DecoderRegistry.methodCache.get(-1490894222);
                        if (startMethod == null) {
                            startMethod = ((Class) DecoderRegistry.loadClass((char) (-1
                                    - TextUtils.indexOf("", '0', 0, 0)),
                                    10844 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", "", 0, 0) + 46))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            DecoderRegistry.methodCache.put(-1490894222, startMethod);
                        }
                        ((Method) startMethod).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }

            ((Application) getContext().getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {


                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    currentActivity = new WeakReference<>(activity);
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
            return false;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection,
                        String selection, String[] selectionArgs,
                        String sortOrder) {
        throw new UnsupportedOperationException("Not yet implemented");    }

    @Override
    public int update(Uri uri, ContentValues values,
                      String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
    private static long perfMetricKey;

    static {
        initKey();
    }

    static void initKey() {
        perfMetricKey = 8945712375576595328L;
    }

    // Decodes the encoded characters and stores the resulting string in result[0]
    private static void decodeString(int nSym, char[] str, Object[] result)
    {
        try {
            DecoderState state = new DecoderState();
            state.seed = nSym;
            int length = str.length;
            long[] codes = new long[length];
            state.index = 0;
            while (state.index < str.length) {
                int position = state.index;
                char symbol = str[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) symbol;
                    Object decodeMethod = DecoderRegistry.methodCache.get(1868840521);
                    if (decodeMethod == null) {
                        char classKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55898);
                        int lastIndexOf = 6416 - TextUtils.lastIndexOf("", '0', 0);
                        long millis = SystemClock.elapsedRealtime();
                        decodeMethod = ((Class) DecoderRegistry.loadClass(classKey, lastIndexOf,
                                36 - (millis < 0L ? -1 : millis == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        DecoderRegistry.methodCache.put(1868840521, decodeMethod);
                    }
                    value = (Long) ((Method) decodeMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                codes[position] = value ^ (perfMetricKey ^ 0xb7ac9d2268a204cdL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advanceMethod = DecoderRegistry.methodCache.get(-2067954871);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) DecoderRegistry.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 26731), 8824 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                20 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", Object.class, Object.class);
                        DecoderRegistry.methodCache.put(-2067954871, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < str.length) {
                chars[state.index] = (char) (int) codes[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advanceMethod = DecoderRegistry.methodCache.get(-2067954871);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) DecoderRegistry.loadClass((char) (26730
                                - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 8824,
                                21 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        DecoderRegistry.methodCache.put(-2067954871, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable)
            throws T
    {
        throw (T) paramThrowable;
    }
}

/*
 * Checks whether the RECORD_AUDIO permission is granted for an activity and reports the outcome
 * through the three-method Callback. A grant goes to isCompatVectorFromResourcesEnabled. When
 * Android asks for a rationale, RequestMethod is called and then a reflectively built object's
 * show method is invoked. Every other case goes to getPercentDownloaded. One lazily created
 * instance is handed out by the static accessor, and the static flowState and lastFlowState
 * counters are rewritten around almost every step without carrying data to the caller.
 */
package br.com.prisavex.kmodule.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import x.PermissionReflectionCache;

public class PermissionTools implements Serializable {
    /**
     * Starts at 1, and every write stores a non-negative sum modulo 128, so it stays within
     * 0..127, as does lastFlowState.
     */
    private static int flowState = 1;
    /**
     * Created by isCompatVectorFromResourcesEnabled() on its first call and returned by every
     * later call.
     */
    private static PermissionTools instance;
    private static int lastFlowState;

    /**
     * Private, so other classes get the object through the static accessor.
     */
    private PermissionTools() {
    }

    /**
     * Returns the shared instance, creating it when none exists yet.
     */
    public static PermissionTools isCompatVectorFromResourcesEnabled() {
        int i = flowState + 109;
        lastFlowState = i % 128;
        if (instance == null) {
            instance = new PermissionTools();
            int i2 = flowState;
            lastFlowState = ((i2 ^ 31) + ((i2 & 31) << 1)) % 128;
        }
        PermissionTools permissionTools = instance;
        int i3 = flowState;
        // ((i | 119) << 1) - (i ^ 119) equals i + 119; with flowState 1 this gives 238 - 118 =
        // 120, so lastFlowState becomes 120.
        int i4 = ((i3 | 119) << 1) - (i3 ^ 119);
        lastFlowState = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return permissionTools;
    }

    /**
     * A run of PermissionTools.RequestMethod that completes calls exactly one of these three
     * methods.
     */
    public interface Callback extends Serializable {
        void RequestMethod();

        void getPercentDownloaded();

        void isCompatVectorFromResourcesEnabled();
    }

    /**
     * Any Throwable from the body, including checked exceptions unwrapped from reflection, leaves
     * through sneakyThrow without being wrapped.
     */
    public void RequestMethod(Activity activity, Callback callback) {
        try {
            int i = flowState;
            // (i & 59) + (i | 59) equals i + 59, and the result is kept modulo 128.
            int i1 = (i & 59) + (i | 59);
            lastFlowState = i1 % 128;
            int permission;
            if (i1 % 2 == 0) {
                permission = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
            } else {
                permission = ContextCompat.checkSelfPermission(activity, "android.permission.RECORD_AUDIO");
                int i2 = 17 / 0;
            }
            // 0 is PackageManager.PERMISSION_GRANTED.
            if (permission == 0) {
                callback.isCompatVectorFromResourcesEnabled();
                int i3 = flowState;
                lastFlowState = ((i3 & 51) + (i3 | 51)) % 128;
            } else {
                int i3 = lastFlowState;
                int i4 = (i3 ^ 17) + ((i3 & 17) << 1);
                flowState = i4 % 128;
                boolean shouldShowRequestPermissionRationale;
                if (i4 % 2 != 0) {
                    shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO");
                } else {
                    shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.RECORD_AUDIO");
                    int i5 = 2 / 0;
                }
                // Android returns true only after an earlier denial without "don't ask again"; on
                // a first request or after a permanent denial this is false and the else branch
                // runs.
                if (shouldShowRequestPermissionRationale) {
                    callback.RequestMethod();
                    // The rationale UI is created reflectively from the activity and then shown;
                    // the resolved constructor and method are cached in PermissionReflectionCache.printStackTrace.
                    Object rationale;
                    try {
                        // The lookup uses a fixed int key, so the class and constructor are
                        // resolved once and later calls reuse the stored Constructor.
                        Object constructor = PermissionReflectionCache.printStackTrace.get(1794539177);
                        if (constructor == null) {
                            constructor = ((Class<?>) PermissionReflectionCache.RequestMethod((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), (byte) KeyEvent.getModifierMetaStateMask() + 19, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 812)).getDeclaredConstructor(Activity.class);
                            PermissionReflectionCache.printStackTrace.put(1794539177, constructor);
                        }
                        rationale = ((Constructor<?>) constructor).newInstance(activity);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown inside the constructor in
                        // InvocationTargetException; rethrowing getCause() surfaces the original,
                        // otherwise the reflective failure itself is rethrown.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i6 = lastFlowState;
                    flowState = ((i6 ^ 55) + ((i6 & 55) << 1)) % 128;
                    try {
                        Object show = PermissionReflectionCache.printStackTrace.get(-155140281);
                        if (show == null) {
                            show = ((Class<?>) PermissionReflectionCache.RequestMethod((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 18 - Color.alpha(0), (ViewConfiguration.getEdgeSlop() >> 16) + 812)).getMethod("show");
                            PermissionReflectionCache.printStackTrace.put(-155140281, show);
                        }
                        ((Method) show).invoke(rationale);
                    } catch (Throwable e) {
                        // Same unwrapping for exceptions thrown inside show().
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // Not granted and no rationale wanted: reported without showing anything.
                    callback.getPercentDownloaded();
                    int i6 = lastFlowState;
                    flowState = ((i6 & 71) + (i6 | 71)) % 128;
                }
            }
            int i7 = flowState + 101;
            lastFlowState = i7 % 128;
            if (i7 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds a package-private string constant and one static method. The method forwards three longs
 * and an int to a reflectively resolved method and returns that method's result as a long. The
 * Method is cached in ReflectionCache under a fixed key after the first lookup. An exception from
 * the call is unwrapped to its cause and rethrown unchecked.
 */
package com.google.android.gms.common;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.ReflectionCache;

public final class ProGuardCanary {
    static final String CANARY = "gms_proguard_canary";

    private ProGuardCanary() {
    }

    // Forwards the arguments to a method that is resolved reflectively and cached.
    public static long invokeCanaryMethod(long first, long second, long third, int mode) {
        try {
            try {
                // The arguments are packed in parameter order, so args[0] through args[3] line up
                // with the long, long, long, int signature passed to getMethod.
                Object[] args = new Object[4];
                args[3] = mode;
                args[2] = third;
                args[1] = second;
                args[0] = first;
                Object method = ReflectionCache.methods.get(-367153876);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + '\u6e96'), 5 + 5605 + ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22 + 1)).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                    ReflectionCache.methods.put(-367153876, method);
                }
                // The boxed Long is unboxed on return, so a null result from the target would
                // throw NullPointerException here.
                return (Long) ((Method) method).invoke(null, args);
            }
            catch (Throwable caught) {
                // The cause, when present, is the exception the target itself threw.
                Throwable cause = caught.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw caught;
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Touch listener that hands every MotionEvent to a GestureDetector. The detector's gesture
 * listener is built by reflection from a two-argument constructor that takes this
 * OnSwipeTouchListener. That constructor is resolved through LoginClassCache and then reused from
 * the formatNumberToE164 map under a fixed key. The callback is assigned only after the detector
 * exists, and the static getCallback hands it to other code.
 */
package br.com.prisavex.selfcare.deprecated.util;

import android.content.Context;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;

import x.LoginClassCache;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;
    /**
     * Not final; the constructor sets it once, as its last step, and getCallback reads it.
     */
    private OnSwipeTouchCallback callback;

    /**
     * Static accessor that returns the stored callback of the given listener, or null if the
     * listener was built with a null callback.
     */
    public static OnSwipeTouchCallback getCallback(OnSwipeTouchListener listener) {
        return listener.callback;
    }

    public OnSwipeTouchListener(Context context, OnSwipeTouchCallback callback) {
        GestureDetector.OnGestureListener listener;
        try {
            // The gesture listener is created reflectively; its constructor is cached once resolved.
            Object constructor = LoginClassCache.formatNumberToE164.get(305482517);
            if (constructor == null) {
                // On a cache miss, resolves a class and a second parameter type through
                // LoginClassCache, then looks up its declared constructor whose first parameter is
                // OnSwipeTouchListener.
                constructor = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 11619), 1892 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 77))
                        .getDeclaredConstructor(OnSwipeTouchListener.class,
                        (Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (29155
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6)), 1834 - View.getDefaultSize(0, 0),
                        KeyEvent.keyCodeFromString("") + 58));
                LoginClassCache.formatNumberToE164.put(305482517, constructor);
            }
            // Passes this as the first argument and null as the second, so the gesture listener is
            // created while callback is still unassigned.
            listener = (GestureDetector.OnGestureListener) ((Constructor) constructor).newInstance(new Object[]{this, null});
        } catch (Throwable e) {
            // Constructor.newInstance wraps exceptions thrown inside the constructor in
            // InvocationTargetException, so the underlying cause is rethrown when present;
            // otherwise the caught throwable propagates unchecked.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        gestureDetector = new GestureDetector(context, listener);
        this.callback = callback;
    }

    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // The result is whatever the detector reports as consumed; the view argument is ignored.
        return gestureDetector.onTouchEvent(motionEvent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Five hooks: four swipe directions and a click; this file does not decide which gesture
     * triggers each one.
     */
    public interface OnSwipeTouchCallback {

        void onSwipeLeft();

        void onSwipeRight();

        void onSwipeUp();

        void onSwipeDown();

        void onClick();

    }
}

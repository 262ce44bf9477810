/*
 * Static helpers that place RxJava 1 Observables on schedulers: a millisecond timeout delivered on
 * the Android main thread, io subscription delivered on the main thread, or io subscription
 * delivered on computation. Three factories build Observable.Transformer instances from a
 * constructor held in LoginClassCache.formatNumberToE164 under a fixed integer key. On a miss they
 * resolve the constructor through LoginClassCache.isCompatVectorFromResourcesEnabled and store it.
 * Reflection failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package br.com.prisavex.core.util;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import x.LoginClassCache;

/**
 * Static helpers that build Observable chains and create transformers by reflection; seed and state
 * are reassigned on each call and kept in 0..127 by the modulo.
 */
public class RxComposer {
    private static int seed;
    private static int state = 1;

    /**
     * i is the timeout in milliseconds. If the source goes i ms without emitting, timeout signals
     * a TimeoutException error; with i = 5000 that is after 5 s of silence.
     */
    public static Observable RequestMethod(int i, Observable out) {
        int i1 = seed + 17;
        state = i1 % 128;
        int i2 = i1 % 2;
        // The timeout is applied before observeOn, so the timer watches the source, and only
        // delivery, including the timeout error, hops to the main thread.
        Observable withTimeout = out.timeout(i, TimeUnit.MILLISECONDS);
        Scheduler end = AndroidSchedulers.mainThread();
        int i3 = seed + 44 - 1;
        state = i3 % 128;
        Observable result;
        if (i3 % 2 == 0) {
            result = withTimeout.observeOn(end);
            int length = ((Object[]) null).length;
        } else {
            result = withTimeout.observeOn(end);
        }
        int i4 = state + 55;
        seed = i4 % 128;
        if (i4 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public static <T> Observable.Transformer<T, T> isCompatVectorFromResourcesEnabled(int i) {
        Observable.Transformer enabled;
        try {
            // The Integer boxed here matches getDeclaredConstructor(int.class); newInstance
            // unboxes it when calling the constructor.
            Object[] args = {i};
            // Resolves the transformer class reflectively and caches its constructor
            Object constructor = LoginClassCache.formatNumberToE164.get(276848803);
            // A null entry means the constructor has not been resolved yet. It is looked up once
            // and stored under the same key, so later calls skip the class lookup.
            if (constructor == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                constructor = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 57738), KeyEvent.normalizeMetaState(0) + 423,
                        19 - Color.blue(0))).getDeclaredConstructor(int.class);
                LoginClassCache.formatNumberToE164.put(276848803, constructor);
            }
            enabled = (Observable.Transformer) ((Constructor) constructor).newInstance(args);
        } catch (Throwable e) {
            // newInstance wraps an exception thrown by the constructor in
            // InvocationTargetException, so getCause hands the caller the constructor's own
            // exception. Other failures have no cause and are rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                // sneakyThrow never returns. The throw keyword only lets the compiler see that
                // this path ends.
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        int i1 = seed;
        // (i ^ 0x71) + ((i & 0x71) << 1) equals seed + 113, so from seed 0 state becomes 113.
        int i2 = (i1 ^ 0x71) + ((i1 & 0x71) << 1);
        state = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
        }
        return enabled;
    }

    public static Observable RequestMethod(Observable out) {
        int i = seed + 71;
        state = i % 128;
        int i1 = i % 2;
        // out first goes through Schedulers.io(), then the step from
        // getPathMotion.
        Observable out1 = out.subscribeOn(Schedulers.io());
        // The main-thread scheduler is used for delivery only. Subscription and upstream work stay
        // on io from the line above.
        Scheduler end = AndroidSchedulers.mainThread();
        int i2 = state + 33;
        seed = i2 % 128;
        int i3 = i2 % 2;
        Observable result = out1.observeOn(end);
        int i4 = seed + 98 - 1;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public static <T> Observable.Transformer<T, T> getPercentDownloaded() {
        Observable.Transformer enabled;
        try {
            // Resolves the transformer class reflectively and caches its constructor
            Object constructor = LoginClassCache.formatNumberToE164.get(-1917889219);
            // This factory has its own cache key, so each transformer class keeps a separate
            // constructor entry. This one takes no arguments, matching newInstance() below.
            if (constructor == null) {
                constructor = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 56774), 374 - android.os.Process.getGidForName(""), 48 - Color.red(0)))
                        .getDeclaredConstructor();
                LoginClassCache.formatNumberToE164.put(-1917889219, constructor);
            }
            enabled = (Observable.Transformer) ((Constructor) constructor).newInstance();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        int i = seed;
        // ((i | 0x15) << 1) - (i ^ 0x15) equals seed + 21.
        int i1 = ((i | 0x15) << 1) - (i ^ 0x15);
        state = i1 % 128;
        if (i1 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return enabled;
    }

    public static <T> Observable.Transformer<T, T> isCompatVectorFromResourcesEnabled() {
        Observable.Transformer enabled;
        try {
            // Resolves the transformer class reflectively and caches its constructor
            Object constructor = LoginClassCache.formatNumberToE164.get(1274814645);
            if (constructor == null) {
                // Resolved the same way as getPercentDownloaded, but under key 1274814645 with
                // different lookup arguments, so it yields a distinct constructor entry.
                constructor = ((Class) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((ViewConfiguration.getLongPressTimeout()
                        >> 16) + 23864), Color.argb(0, 0, 0, 0) + 442, View.MeasureSpec.makeMeasureSpec(0, 0) + 35))
                        .getDeclaredConstructor();
                LoginClassCache.formatNumberToE164.put(1274814645, constructor);
            }
            enabled = (Observable.Transformer) ((Constructor) constructor).newInstance();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        int i = state + 115;
        seed = i % 128;
        int i1 = i % 2;
        return enabled;
    }

    /**
     * Same chain as RequestMethod(Observable), but it ends with Schedulers.computation()
     * instead of getPathMotion's step.
     */
    public static Observable isValidPerfMetric(Observable out) {
        int i2 = seed;
        // (i2 & 0x5f) + (i2 | 0x5f) equals seed + 95, and its parity picks the branch. Both
        // branches build the same io-then-computation chain.
        int i = (i2 & 0x5f) + (i2 | 0x5f);
        state = i % 128;
        Observable result;
        if (i % 2 == 0) {
            result = out.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation());
            int length = ((Object[]) null).length;
        } else {
            Observable out1 = out.subscribeOn(Schedulers.io());
            Scheduler end = Schedulers.computation();
            result = out1.observeOn(end);
        }
        int i3 = seed + 53;
        state = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs. At each call site T
        // is inferred as RuntimeException, which lets checked throwables escape without a throws
        // clause.
        throw (T) thrown;
    }
}

/*
 * Schedules background work through AndroidX WorkManager: periodic jobs, delayed one-time jobs,
 * and one-time jobs built from an Intent. Each public entry point runs on the main looper, either
 * directly or by posting there. A private enqueue method then checks for running or enqueued work
 * by tag, converts the Bundle to WorkManager Data, and enqueues a request for DialMyAppWorker or
 * DialMyAppIntentWorker. getWorkManager is shared by every WorkManager path and initializes
 * WorkManager with a default Configuration when no instance is available. toData adds one key
 * whose name decodeStr builds at run time from encodedChars and reflectively cached helper
 * methods.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import decoding.DecodeCursor;
import decoding.ReflectionCache;

public class WakeUpServiceJob {

    CountDownLatch latch = new CountDownLatch(0);
    private String label = null;

    /**
     * Equivalent to startPeriodic: whenIneeded is false, so an active job with the same name is
     * left in place and nothing new is enqueued.
     */
    public static void schedulePeriodic(String job, long time, Bundle data, Context ctx) {
        startPeriodic(job, time, data, ctx);
    }

    /**
     * Passes whenIneeded through; true skips the existing-work check and replaces periodic work of
     * the same name.
     */
    public static void schedule(String job, long time, Bundle data, boolean whenIneeded, Context ctx) {
        postPeriodic(job, time, data, whenIneeded, ctx);
    }

    /**
     * Schedules one-time work after delay milliseconds; the request is built in enqueueOneTime,
     * which reads delay but not interval.
     */
    public static void schedule(String job, long delay, long interval, Bundle data, Context ctx) {
        dispatchOneTime(job, delay, interval, data, ctx);
    }

    /**
     * Runs one-time work with zero delay; it is still skipped if work tagged "one_time_start_"
     * plus job is running or enqueued.
     */
    public static void runNow(String job, Bundle data, Context ctx) {
        startOneTime(job, data, ctx);
    }

    /**
     * uniq true skips enqueueing while matching work is active; false enqueues another request on
     * every call.
     */
    public static void enqueue(String job, Intent data, Context ctx, boolean uniq) {
        postIntentWork(job, data, ctx, uniq);
    }

    public static void startPeriodic(String job, long time , Bundle data, Context ctx) {
        postPeriodic(job, time, data, false, ctx);
    }

    /**
     * On the main thread the work is enqueued synchronously. From any other thread, including one
     * with no looper where myLooper() is null, the call is posted to the main looper. In that case
     * this method returns before anything is enqueued.
     */
    public static void postPeriodic(String job, long time , Bundle data, boolean whenIneeded, Context ctx) {
        Handler h = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            enqueuePeriodic(job, time, data,  whenIneeded, ctx);
        }
        else {
            h.post(new Runnable() {
                @Override
                public void run() {
                    enqueuePeriodic(job, time, data,  whenIneeded, ctx);

                }
            });
        }
    }

    /**
     * time is the repeat interval in milliseconds handed to PeriodicWorkRequest.Builder. Failures,
     * including a null WorkManager, end in the catch below instead of reaching the caller.
     */
    private static void enqueuePeriodic(final String job, final long time , final Bundle data, final boolean whenIneeded, Context ctx) {
        try {
            WorkManager wm;
            wm = getWorkManager(ctx);
            // With whenIneeded false, active work tagged with the job name ends the call. With
            // true, the check is ignored and REPLACE below takes over.
            if(hasActiveWork(job, ctx) && !whenIneeded) {
                BaseApplication.i("WorkManager job already exists action=" + job);
                return;
            }


            BaseApplication.i("WakeUpServiceJob create action=" + job);
            Data d = toData(data, job);
            // The tag and the unique-work name are both the bare job string, so a later
            // hasActiveWork(job) finds this request.
            PeriodicWorkRequest r = new PeriodicWorkRequest.Builder(DialMyAppWorker.class, time, TimeUnit.MILLISECONDS).setInputData(d)
                    .addTag(job).build();
            // KEEP leaves an existing unique periodic work of this name untouched. REPLACE cancels
            // it and enqueues this request.
            if(!whenIneeded) wm.enqueueUniquePeriodicWork(job, ExistingPeriodicWorkPolicy.KEEP, r);
            else wm.enqueueUniquePeriodicWork(job, ExistingPeriodicWorkPolicy.REPLACE, r);

        } catch (Throwable ex) {
            BaseApplication.i("WakeUpServiceJob exception: "+ ex);
        }
    }

    public static void startOneTime(String job, Bundle data, Context ctx) {
        dispatchOneTime(job, 0, 0, data, ctx);

    }

    /**
     * Same main-looper dispatch as postPeriodic, ending in enqueueOneTime.
     */
    public static void dispatchOneTime(final String job, final long delay, final long interval, final Bundle data, final Context ctx) {
        Handler h = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            enqueueOneTime(job, delay, interval, data, ctx);
        }
        else {
            h.post(new Runnable() {
                @Override
                public void run() {
                    enqueueOneTime(job, delay, interval, data, ctx);
                }
            });
        }
    }

    /**
     * Same main-looper dispatch as postPeriodic, ending in enqueueIntentWork.
     */
    public static void postIntentWork(final String job, final Intent data, final Context ctx, final boolean uniq) {
        Handler h = new Handler(Looper.getMainLooper());

        if (Looper.myLooper() != null && Looper.myLooper().equals(Looper.getMainLooper())) {
            enqueueIntentWork(job, data, ctx, uniq);
        }
        else {
            h.post(new Runnable() {
                @Override
                public void run() {
                    enqueueIntentWork(job, data, ctx, uniq);
                }
            });
        }
    }

    private static void enqueueIntentWork(final String job, final Intent data, final Context ctx, final boolean uniq) {
        try {
            WorkManager wm;
            wm = getWorkManager(ctx);
            if(wm != null) {
                // The check runs only when uniq is true. Without it, each call adds a separate
                // request under the same tag.
                if(uniq && hasActiveWork("one_time_start_" + job, ctx)) {
                    BaseApplication.i("WorkManager job already exists action=one_time_start_" + job);
                    return;
                }

                BaseApplication.i("WakeUpServiceJob workmanager create action=one_time_start_" + job);
                // The intent's extras form the base bundle, and a missing extras bundle becomes an
                // empty one. Its action, data URI, MIME type and package are added under intent_
                // keys so DialMyAppIntentWorker can read them from Data.
                Bundle b = data.getExtras();
                if (b == null) b = new Bundle();
                b.putString("intent_action", data.getAction());
                // intent_data is written only when a URI exists. The other three keys are written
                // even when null, but toData then drops them, because a null value is not an
                // instance of String.
                if(data.getData() != null) b.putString("intent_data", data.getData().toString());
                b.putString("intent_type", data.getType());
                b.putString("intent_package", data.getPackage());

                Data d = toData(b, job);
                // This is plain enqueue rather than unique work. Every request shares the
                // "one_time_start_" tag and a fixed 10 ms initial delay.
                OneTimeWorkRequest r = new OneTimeWorkRequest.Builder(DialMyAppIntentWorker.class)
                        .addTag("one_time_start_" + job).setInitialDelay(10,TimeUnit.MILLISECONDS)
                        .setInputData(d)
                        .build();

                wm.enqueue(r);
            }  else {
                throw new IllegalStateException("WorkManager is null");
            }

        } catch (Throwable ex) {
            BaseApplication.i("WakeUpServiceJob exception: "+ ex);
        }
    }

    /**
     * Cancels by the "one_time_start_" tag, which reaches requests from both enqueueOneTime and
     * enqueueIntentWork for this job. It does not reach periodic work, which is tagged with the
     * bare job name.
     */
    public static void cancelOneTime(final String job, final Context ctx) {
        try {
            WorkManager wm;
            wm = getWorkManager(ctx);
            wm.cancelAllWorkByTag("one_time_start_" + job);
        } catch (Throwable ex) {
            BaseApplication.i("WakeUpServiceJob exception: "+ ex);
        }
    }

    private static void enqueueOneTime(final String job, final long delay, final long interval, final Bundle data, final Context ctx) {
        try {
            WorkManager wm;
            wm = getWorkManager(ctx);
            if(wm != null) {
                // The check is unconditional here, so a second call while the first request is
                // enqueued or running is dropped. For example, runNow twice in quick succession
                // enqueues one request.
                if(hasActiveWork("one_time_start_" + job, ctx)) {
                    BaseApplication.i("WorkManager job already exists action=one_time_start_" + job);
                    return;
                }

                BaseApplication.i("WakeUpServiceJob workmanager create action=one_time_start_" + job);
                Data d = toData(data, job);
                // The delay is in milliseconds; the tag matches the one cancelOneTime and
                // hasActiveWork look up.
                OneTimeWorkRequest r = new OneTimeWorkRequest.Builder(DialMyAppWorker.class)
                        .setInitialDelay(delay,TimeUnit.MILLISECONDS).addTag("one_time_start_" + job)
                        .setInputData(d)
                        .build();

                wm.enqueue(r);
            }  else {
                throw new IllegalStateException("WorkManager is null");
            }


        } catch (Throwable ex) {
            BaseApplication.i("WakeUpServiceJob exception: "+ ex);
        }
    }

    /**
     * Only String, Boolean, Double, Integer, Long and String[] values are copied. Any other type,
     * and every null value, is skipped without error. Each value matches at most one of the
     * separate instanceof checks.
     */
    private static Data toData (Bundle data, String action) throws Throwable {
        Data.Builder d = new Data.Builder();
        if (data != null)
            for (String k : data.keySet()) {
                Object v = data.get(k);
                if (v instanceof String) {
                    d.putString(k, (String) v);
                }
                if (v instanceof Boolean) {
                    d.putBoolean(k, (boolean) v);
                }
                if (v instanceof Double) {
                    d.putDouble(k, (double) v);
                }
                if (v instanceof Integer) {
                    d.putInt(k, (int) v);
                }
                if (v instanceof Long) {
                    d.putLong(k, (long) v);
                }
                if (v instanceof String[]) {
                    d.putStringArray(k, (String[]) v);
                }
            }
        // force is always true, overwriting any force entry that came from the bundle.
        d.putBoolean("force", true);
        // The action is stored under a key computed by decodeStr; intern() returns the canonical
        // instance of that string. Exceptions from decoding propagate to the enqueue method's
        // catch.
        d.putString(decodeStr(new int[]{0,6,171,0},true,new byte[]{1,1,0,1,1,0}).intern(), action);
        return d.build();
    }

    /**
     * The Context-free getInstance() throws when WorkManager is not yet initialized. That
     * exception is swallowed and initialize with a default Configuration is attempted. If both
     * attempts fail, null is returned and callers must handle it.
     */
    public static WorkManager getWorkManager(Context ctx) {
        WorkManager wm = null;
        try {
            wm = WorkManager.getInstance();
        } catch (Throwable e) {}
        if(wm == null) {
            try {
                WorkManager.initialize(ctx, new Configuration.Builder().build());
                wm = WorkManager.getInstance();
            } catch (Throwable e) {}
            BaseApplication.i("WorkManager getInstance() returned null, now: " + wm);
        }
        return wm;
    }

    // Reports whether any work item with the given tag is running or enqueued.
    private static boolean hasActiveWork(String tag, Context ctx) {
        WorkManager wm = getWorkManager(ctx);
        if(wm == null) return true; // without a WorkManager the job is treated as already existing
        try {
            ListenableFuture<List<WorkInfo>> lf = wm.getWorkInfosByTag(tag);
            List<WorkInfo> wi;
            // On the main thread the wait is capped at 200 ms; other threads block until the query
            // completes.
            if (Looper.myLooper()== Looper.getMainLooper()) {
                wi = lf.get(200, TimeUnit.MILLISECONDS);
            } else {
                wi = lf.get();
            }
            boolean foundRunning = false;
            for(WorkInfo w : wi) {
                WorkInfo.State wst = w.getState();
                // Any RUNNING or ENQUEUED item makes the result true. An empty list, or only
                // finished, cancelled, failed or blocked items, yields false.
                foundRunning = foundRunning || wst == WorkInfo.State.RUNNING || wst == WorkInfo.State.ENQUEUED;
            }
            return foundRunning;
        } catch(ExecutionException e) {
            e.printStackTrace(); return true;
        } catch(InterruptedException e) {
            e.printStackTrace(); return true;
        } catch (TimeoutException e) {
            BaseApplication.i("TimeoutException in get statuses tag="+tag);
            e.printStackTrace(); return false;
        }
    }

    // Decodes a slice of encodedChars: codes = {start, length, offset, rotation}.
    private static String decodeStr(int[] codes, boolean reverse, byte[] v) throws Throwable {
        // Builds the result in stages: maps the whole table through decodeChar, slices it, runs a
        // chained pass guided by v, rotates, optionally reverses, and subtracts an offset.
        DecodeCursor k = new DecodeCursor();
        int firstChar = codes[0];
        int len = codes[1];
        int offset = codes[2];
        int rotate = codes[3];

        // Every table char is mapped before slicing, so the cost follows the table length rather
        // than len.
        char A[] = encodedChars;
        if(A !=null) {
            int il = A.length;
            char[] B = new char [il];
            for(int i=0; i<il; i++) {
                B[i] = decodeChar(A[i]);
            }
            A = B;
        }

        char[] W = new char[len];
        // start plus length must lie within the table, or arraycopy throws
        // IndexOutOfBoundsException.
        System.arraycopy(A, firstChar, W, 0, len);
        char[] Wt;
        int pi;
        char prevChar;
        // v needs at least len entries. An entry of 1 selects decodeMarked; any other value
        // selects decodeUnmarked. Each result is passed as previous for the next char, starting
        // from 0, so every output char depends on all those before it.
        if(v != null) {
            prevChar = 0;
            Wt = new char[len];
            k.position = 0;
            // the position is advanced by step()
            while (k.position < len) {
                if(v[k.position] == 1) {
                    pi = k.position;
                    prevChar = decodeMarked(W[k.position], prevChar);
                    Wt[pi] = prevChar;
                } else {
                    pi = k.position;
                    prevChar = decodeUnmarked(W [k.position], prevChar);
                    Wt[pi] = prevChar;
                }

                step(k, k);

            }
            W = Wt ;
        }

        // Left rotation by rotate: with len 6 and rotate 2, "abcdef" becomes "cdefab". A rotate
        // larger than len makes split negative and arraycopy throws.
        if (rotate > 0) {
            Wt = new char[len];
            System.arraycopy(W, 0, Wt, 0, len);
            int split = len - rotate;
            System.arraycopy(Wt, 0, W, split, rotate);
            System.arraycopy(Wt, rotate, W, 0, split);
        }

        // Reverses in place of W, for example "cdef" becomes "fedc".
        if(reverse) {
            Wt = new char[len];
            for(k.position=0; k.position <len; k.position++) {
                Wt[k.position] = W[len - k.position -1];
            }
            W = Wt;
        }

        // Subtracts codes[2], the same value as offset, from each char; offset 3 turns 'd' into
        // 'a'. Char arithmetic wraps modulo 65536 below zero.
        if(offset > 0) {
            for(k.position=0; k.position <len; k.position++) {
                W[k.position] -= codes[2];
            }
        }
        return (new String(W));
    }

    /**
     * Looks up a Method in ReflectionCache.methods under a fixed integer key. On a miss it
     * resolves the class through ReflectionCache.loadClass and caches the method. It then invokes
     * the method statically with the char as an int and unboxes the returned Character.
     */
    private static char decodeChar(char encoded) throws Throwable {

        try {
            Object[] args = new Object[]{(int) encoded};
            Object method = ReflectionCache.methods.get(-1891236867);
            if (method == null) {
                method = ((Class)ReflectionCache.loadClass((char)(View.MeasureSpec.getMode(0) + 47721), 617 - ExpandableListView.getPackedPositionChild(0L), 16 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("f", int.class);
                ReflectionCache.methods.put(-1891236867, method);
            }

            return ((Character)((Method)method).invoke((Object)null, args)).charValue();
        } catch (Throwable e) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException.
            // Rethrowing the cause surfaces the target's own exception, and failures without a
            // cause are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    }

    /**
     * Same lookup, cache and static-invoke pattern as decodeChar under its own key, with the
     * current and previous chars passed as ints.
     */
    private static char decodeMarked(char current, char previous) throws Throwable {
        try {
            Object[] args = new Object[]{(int) current, (int) previous};
            Object method = ReflectionCache.methods.get(26014196);
            if (method == null) {
                long uptime = SystemClock.uptimeMillis();
                long elapsed = SystemClock.elapsedRealtime();
                long threadTime = SystemClock.currentThreadTimeMillis();
                method = ((Class)ReflectionCache.loadClass((char)(1 - (uptime < 0L?-1:(uptime == 0L?0:1))), (elapsed < 0L? -1:(elapsed == 0L?0:1)) + 7837, 14 - (threadTime < -1L?-1:(threadTime == -1L?0:1)))).getMethod("j", int.class, int.class);
                ReflectionCache.methods.put(26014196, method);
            }

            return ((Character)((Method)method).invoke((Object)null, args)).charValue();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    }

    /**
     * Same pattern as decodeMarked under a different key; decodeStr uses it for entries of v other
     * than 1.
     */
    private static char decodeUnmarked(char current, char previous) throws Throwable {
        try {
            Object[] args = new Object[]{(int) current, (int) previous};
            Object method = ReflectionCache.methods.get(269668860);
            if (method == null) {
                method = ((Class)ReflectionCache.loadClass((char)(TextUtils.lastIndexOf("", '0', 0) + 1), 9560 - AndroidCharacter.getMirror('0'), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 37)).getMethod("l", int.class, int.class);
                ReflectionCache.methods.put(269668860, method);
            }

            return ((Character)((Method)method).invoke((Object)null, args)).charValue();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    }

    /**
     * Same lookup and cache pattern, invoked with both objects as arguments; any return value is
     * discarded.
     */
    private static void step(Object first, Object second) throws Throwable {
        try {
            Object[] args = new Object[]{first, second};
            Object method = ReflectionCache.methods.get(-448244698);
            if (method == null) {
                method = ((Class)ReflectionCache.loadClass((char)(ViewConfiguration.getJumpTapTimeout() >> 16), 11748 - TextUtils.indexOf("", '0', 0), 51 - TextUtils.indexOf("", "", 0))).getMethod("o", Object.class, Object.class);
                ReflectionCache.methods.put(-448244698, method);
            }

            ((Method)method).invoke((Object)null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        }
    }

    /**
     * Source table for decodeStr. Every call maps the whole table, then keeps codes[1] chars
     * starting at index codes[0].
     */
    private static char[] encodedChars = {'\u5e86', '\u5f13', '\u5f1d', '\u5f13', '\u5f1c', '\u5f07'};}

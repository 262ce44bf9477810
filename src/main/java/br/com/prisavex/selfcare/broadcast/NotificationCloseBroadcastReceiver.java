/*
 * Takes a broadcast that carries another intent under the PENDING_INTENT extra and asks the
 * package manager whether any activity, service or broadcast receiver matches it. The intent goes
 * to the first kind found, in that order. The receiver then derives the name of an integer extra
 * through decodeString and, when that extra holds a non-negative id, cancels the notification with
 * that id. decodeString builds its string through reflective methods that it resolves once and
 * keeps in ReflectionCache.methodCache. Every counter field is static, so its value carries over
 * between broadcasts and between instances.
 */
package br.com.prisavex.selfcare.broadcast;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import x.DecodeCursor;
import x.ReflectionCache;

/**
 * Broadcast Receiver that forwards the wrapped intent and closes its notification.
 */

public class NotificationCloseBroadcastReceiver extends BroadcastReceiver {
    // Counters driving the obfuscated control flow of the string decoder.
    private static int decodeState;
    /**
     * It starts odd and is only ever set to decodeState plus 17 modulo 128, where decodeState is
     * always even, so it stays odd and every step computed from it in decodeString is even.
     */
    private static int decodeCounter = 1;
    /**
     * It is never reassigned; the decoding pass XORs each reflective result with this key XORed
     * with a second constant.
     */
    private static long decodeKey = -6875749806189677108L;
    // Counters driving the obfuscated control flow of the receiver.
    private static int flowState;
    /**
     * It starts at 1 and is only written as flowState plus 5 or plus 13, modulo 128, while every
     * write to flowState adds an odd number to flowCounter; so flowCounter stays odd and flowState
     * stays even across calls.
     */
    private static int flowCounter = 1;

    @Override
    public void onReceive(Context context, Intent data) {

        // An intent without the extra skips forwarding, but the notification cancel step below
        // still runs.
        if (data != null && data.hasExtra("PENDING_INTENT")) {
            Intent pendingIntent = data.getParcelableExtra("PENDING_INTENT");
            PackageManager packageManager = context.getPackageManager();
            // Activities win over services and services over broadcast receivers, so an intent
            // that resolves to both an activity and a service is only started as an activity.
            if (hasActivities(pendingIntent, packageManager)) {
                int step = flowCounter + 59;
                flowState = step % 128;
                // Because flowCounter is odd, step is even and this first branch is the one taken;
                // for example, with flowCounter 1, step is 60.
                if (step % 2 == 0) {
                    context.startActivity(pendingIntent);
                } else {
                    context.startActivity(pendingIntent);
                    int length = ((Object[]) null).length;
                }
            } else if (hasServices(pendingIntent, packageManager)) {
                context.startService(pendingIntent);
            } else if (hasBroadcastReceivers(pendingIntent, packageManager)) {
                // After the broadcast, flowCounter is rebuilt from flowState plus 13, which keeps
                // it odd for the next call.
                context.sendBroadcast(pendingIntent);
                int step = flowState + 13;
                flowCounter = step % 128;
                int parity = step % 2;
            }
        }
        int seed = 58309 - TextUtils.indexOf("", "", 0, 0);
        char[] encoded = {};
        Object[] objArr = new Object[1];
        // decodeString hands back its result through objArr[0], and the string is interned before
        // it is used as the extra key.
        decodeString(seed, encoded, objArr);
        // The default of -1 means that a missing extra leads to no cancellation.
        int intExtra = data.getIntExtra(((String) objArr[0]).intern(), -1);
        // Only non-negative ids are cancelled: an extra of 7 cancels notification 7, while -1 or
        // any other negative value leaves notifications alone.
        if (intExtra >= 0) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(intExtra);
        }
    }

    /**
     * Reports whether at least one broadcast receiver matches the intent under MATCH_ALL. With
     * flowCounter odd, step is even, branch is 74 and found is the negation of isEmpty. nextStep
     * is then odd, so the method leaves at the first return.
     */
    private boolean hasBroadcastReceivers(Intent pendingIntent, PackageManager packageManager) {
        int step = flowCounter + 37;
        flowState = step % 128;
        int branch = step % 2 != 0 ? 14 : 74;
        boolean empty = packageManager.queryBroadcastReceivers(pendingIntent,
            PackageManager.MATCH_ALL).isEmpty();
        boolean found;
        if (branch != 14) {
            found = !empty;
        } else {
            found = empty | false;
        }
        int nextStep = flowState + 5;
        // This is the write that moves flowCounter on the broadcast path; onReceive overwrites it
        // again when a receiver is found.
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 70 : 13) != 70) {
            return found;
        }
        ((Object) null).hashCode();
        return found;
    }

    /**
     * Returns true when at least one service resolves for the intent; the counter arithmetic
     * around the query only updates flowState and has no effect on the result.
     */
    private boolean hasServices(Intent pendingIntent, PackageManager packageManager) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        boolean found = !packageManager.queryIntentServices(pendingIntent, PackageManager.MATCH_ALL).isEmpty();
        int nextStep = flowCounter + 79;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return found;
    }

    /**
     * With flowCounter odd, step is even and the condition selects the first operand, so the
     * method returns true exactly when queryIntentActivities finds a match; on the first call
     * flowCounter is 1, step is 6 and flowState becomes 6.
     */
    private boolean hasActivities(Intent pendingIntent, PackageManager packageManager) {
        int step = flowCounter + 5;
        flowState = step % 128;
        return (step % 2 != 0 ? 0 : 1) != 0
            ? !(packageManager.queryIntentActivities(pendingIntent, PackageManager.MATCH_ALL).isEmpty())
            : packageManager.queryIntentActivities(pendingIntent, PackageManager.MATCH_ALL).isEmpty() & false;
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     */
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // Any throwable from inside, including the causes unwrapped below, goes to rethrow, so it
        // propagates without a throws clause.
        try {
            // The cursor carries seed and index and is passed to every reflective call, so those
            // calls can read and change the decoding position.
            DecodeCursor cursor = new DecodeCursor();
            cursor.seed = seed;
            int length = encoded.length;
            long[] values = new long[length];
            cursor.index = 0;
            // Nothing in this loop body writes cursor.index, so the loop advances only through the
            // second reflective call, which receives the cursor.
            while (cursor.index < encoded.length) {
                int step = decodeCounter + 105;
                decodeState = step % 128;
                // decodeCounter is always odd, so step is even and this XOR branch runs for every
                // character.
                if (step % 2 == 0) {
                    int index = cursor.index;
                    char c = encoded[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        // Each method is looked up once under a fixed integer key and reused from
                        // methodCache on later characters and later calls; the class arguments are
                        // computed from runtime calls only at lookup time.
                        Object method = ReflectionCache.methodCache.get(1868840521);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((char) ((currentThreadTimeMillis
                                    < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 55897),
                                    6418 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    35 - View.getDefaultSize(0, 0)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1868840521, method);
                        }
                        // The invoked method gets the char code and the cursor twice and returns a
                        // Long, which is unboxed here.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps a failure in InvocationTargetException, so
                        // rethrowing its cause surfaces the original exception; a throwable
                        // without a cause is rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The full 64-bit result is stored after the XOR, but only its low 16 bits
                    // survive the later cast to char.
                    values[index] = longValue ^ (decodeKey ^ 0xb7ac9d2268a204cdL);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // This second reflective method is cached under its own key, takes the
                        // cursor twice, and its return value is ignored.
                        Object method = ReflectionCache.methodCache.get(-2067954871);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (26730
                                    - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 8824,
                                    TextUtils.lastIndexOf("", '0') + 22)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2067954871, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    int index = cursor.index;
                    char c = encoded[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methodCache.get(1868840521);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                    : scrollFriction == 0.0F ? 0 : -1) + 55897), KeyEvent.getDeadChar(0, 0) + 6417,
                                    34 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(1868840521, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    values[index] = longValue % (decodeKey - -5211617897664609075L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-2067954871);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (26730
                                    - android.os.Process.getGidForName("")),
                                    8823 - TextUtils.lastIndexOf("", '0', 0, 0), 20 - TextUtils.lastIndexOf("", '0', 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2067954871, method);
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
            }
            // The second pass narrows each stored long to a char and keeps its low 16 bits; for
            // example, a stored 0x10041 becomes 0x0041.
            char[] chars = new char[length];
            cursor.index = 0;
            // The same cursor-advancing method from the first loop is called after each char, and
            // it is again the only thing that moves cursor.index.
            while (cursor.index < encoded.length) {
                int step = decodeCounter + 5;
                decodeState = step % 128;
                int parity = step % 2;
                chars[cursor.index] = (char) (int) values[cursor.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(-2067954871);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction > 0.0F
                                ? 1 : complexToFraction == 0.0F ? 0 : -1) + 26731),
                                View.resolveSizeAndState(0, 0, 0) + 8824, TextUtils.getTrimmedLength("") + 21))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2067954871, method);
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
            String decoded = new String(chars);
            int step = decodeState + 17;
            // Setting decodeCounter from decodeState plus 17 keeps it odd for the next call.
            decodeCounter = step % 128;
            int parity = step % 2;
            // The result goes back through the caller's array rather than as a return value.
            result[0] = decoded;
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException so that this throw statement
            // compiles, but it throws the original throwable itself.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, and T is inferred as RuntimeException
        // at the call site, so any throwable, checked or not, leaves unchanged.
        throw (T) thrown;
    }
}

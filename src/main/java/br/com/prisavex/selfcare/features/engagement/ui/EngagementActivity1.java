/*
 * Shows an engagement screen and runs a chain of reflected calls around its lifecycle. A caller
 * starts it through the static Launcher, which sends an explicit intent with an engagement type
 * extra. When the activity is created, it sets a transition, drops the title bar, inflates its
 * layout and places an EngagementFragment into a FrameLayout container through a reflected helper.
 * Before that, attachBaseContext and onCreate each read an integer from a reflected static method.
 * If its last five digits fall outside 99000 to 99999, they pass the application context and five
 * strings built by decodeString to a reflected eight-argument call. onResume and onPause each pass
 * the application context to a one-argument reflected call before their super calls. Reflected
 * Method objects are cached under integer keys in ClassResolver.methodCache or
 * ExtraClassResolver.cachedMethods, and the shared static counters flowState and flowStateMirror
 * choose between branch variants.
 */
package br.com.prisavex.selfcare.features.engagement.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import common.ClassResolver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import common.DecodeCursor;
import common.EngagementFragment;
import common.ExtraClassResolver;
import kotlin.jvm.internal.Intrinsics;
import common.ResourceTable;

/**
 * Final activity; all of its static state (the char table and the two counters) is shared by every
 * instance in the process, while viewCache belongs to each instance.
 */
public final class EngagementActivity1 extends AppCompatActivity {
    /**
     * Source table for decodeString, filled by initEncodedChars from the static initializer; each
     * decode maps a full copy of it before slicing and leaves this array itself unchanged.
     */
    private static char[] encodedChars;
    // State used by the opaque branch predicates below.
    private static int flowState = 1;
    /**
     * Single Launcher instance created in the static block; callers use it instead of constructing
     * their own.
     */
    public static final Launcher LAUNCHER;
    /**
     * Paired with flowState: most steps read one counter, add a constant, and store the result
     * modulo 128 into the other, so both always stay in 0..127.
     */
    private static int flowStateMirror;
    /**
     * Per-activity cache from view id to View used only by findEngagementView; only non-null
     * lookups are stored, and the LinkedHashMap keeps them in insertion order.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    static {
        // Must run before anything calls decodeString; with encodedChars still null, decodeString
        // would skip mapping and then fail copying from a null array.
        initEncodedChars();
        LAUNCHER = new Launcher(null);
        int state = flowState;
        // ((s | k) << 1) - (s ^ k) equals s + k, so with flowState starting at 1 this gives 1 + 15
        // = 16 and flowStateMirror starts at 16.
        int next = ((state | 0xf) << 1) - (state ^ 0xf);
        flowStateMirror = next % 128;
    }

    /**
     * Static starter for the activity, kept apart so callers need no instance; it keeps its own
     * pair of counters, separate from the activity's.
     */
    public static final class Launcher {
        private static int launchState = 1;
        private static int launchStateMirror;

        private Launcher() {
        }

        /**
         * The marker argument is ignored; this overload only delegates to the private constructor
         * and is the one the static block uses with null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Both arguments must be non-null: Intrinsics.checkNotNullParameter throws before any
         * intent is built. The string is sent under the extra key ENGAGEMENT_TYPE_KEY, and the
         * activity is started from the given activity's context.
         */
        public final void launch(Activity activity, String str) {
            try {
                Intrinsics.checkNotNullParameter(activity, "");
                Intrinsics.checkNotNullParameter(str, "");
                Intent intent = new Intent((Context) activity, EngagementActivity1.class);
                int state = launchState;
                // (s ^ k) + ((s & k) << 1) is s + k, so the first call gives 1 + 0x69 = 106 for
                // launchStateMirror.
                int next = (state ^ 0x69) + ((state & 0x69) << 1);
                launchStateMirror = next % 128;
                intent.putExtra("ENGAGEMENT_TYPE_KEY", str);
                activity.startActivity(intent);
                int mirror = launchStateMirror;
                // Same identity again: 106 + 0x43 = 173, and 173 % 128 = 45 becomes launchState.
                int after = (mirror ^ 0x43) + ((mirror & 0x43) << 1);
                launchState = after % 128;
            } catch (Throwable thrown) {
                // Rethrows whatever the body threw, checked or not, as the same object, so callers
                // see the original exception type.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The cast to T is unchecked and erased, so the throw rethrows the original object; the
         * RuntimeException return type lets callers write throw sneakyThrow(...) and satisfy the
         * compiler.
         */
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Runs its reflected check before super.onCreate, so the base context comes from
     * attachBaseContext and the shared counters are whatever earlier calls left.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            // spec is {offset, length, shift, rotation} for decodeString; together with the mask
            // and the reverse flag, it yields the class name loaded on the next line.
            int[] iArr = {0, 18, 71, 16};
            byte[] bArr = {1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1};
            Object[] objArr = new Object[1];
            decodeString(iArr, bArr, false, objArr);
            // Class.forName throws ClassNotFoundException if the decoded name does not resolve;
            // the outer catch rethrows it unchanged.
            Class<?> cls = Class.forName((String) objArr[0]);
            iArr = new int[]{18, 5, 155, 0};
            bArr = new byte[]{1, 1, 0, 0, 0};
            objArr = new Object[1];
            decodeString(iArr, bArr, true, objArr);
            // getDeclaredMethod with no parameter types, so the target must be a no-argument
            // method declared on that class itself.
            Method declaredMethod = cls.getDeclaredMethod((String) objArr[0]);
            // With flowStateMirror at 16 from the static block, next is 67, flowState becomes 67,
            // and the odd value selects invoke(null).
            int next = flowStateMirror + 51;
            flowState = next % 128;
            int intValue = (Integer) (next % 2 != 0 ? declaredMethod.invoke(null)
                    : declaredMethod.invoke(null, new Object[1]));
            int state = flowState;
            // Continuing that trace: 67 + 0x3d = 128, flowStateMirror = 0, and since 128 is even
            // the bucket is intValue % 100000.
            int next2 = (state ^ 0x3d) + ((state & 0x3d) << 1);
            flowStateMirror = next2 % 128;
            // For a non-negative value, % 100000 keeps the last five digits; 1234567 gives 34567,
            // which is below 99000, so the block runs. A negative intValue gives a negative
            // remainder and always enters the block.
            int bucket = next2 % 2 != 0 ? intValue / 100000 : intValue % 100000;
            if (bucket < 99000 || bucket > 99999) {
                // getBaseContext can be null; the fallback loads a second decoded class and calls
                // its decoded public no-argument static method to get a Context.
                Context baseContext = getBaseContext();
                if (baseContext == null) {
                    iArr = new int[]{23, 26, 0, 0};
                    bArr = new byte[]{0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    Class<?> cls2 = Class.forName((String) objArr[0]);
                    iArr = new int[]{49, 18, 0, 0};
                    bArr = new byte[]{0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0};
                    int mirror = flowStateMirror;
                    int step = (mirror & 0x3b) + (mirror | 0x3b);
                    flowState = step % 128;
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    Method method = cls2.getMethod((String) objArr[0]);
                    // A null args array is accepted by Method.invoke for a no-parameter method and
                    // is treated as an empty argument list.
                    Object[] noArgs = (Object[]) null;
                    int step2 = flowState + 87;
                    flowStateMirror = step2 % 128;
                    if (step2 % 2 == 0) {
                        baseContext = (Context) method.invoke(null, noArgs);
                    } else {
                        baseContext = (Context) method.invoke(null, noArgs);
                        int length = ((Object[]) null).length;
                    }
                }
                // Switches to the application context, so the object passed on is the process-wide
                // context rather than this activity.
                if (baseContext != null) {
                    int mirror = flowStateMirror;
                    int step = (mirror ^ 0x79) + ((mirror & 0x79) << 1);
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        baseContext = baseContext.getApplicationContext();
                        int trap = 20 / 0;
                    } else {
                        baseContext = baseContext.getApplicationContext();
                    }
                }
                // The block obtains an instance from a static no-argument method and then calls an
                // eight-argument method on it. Both branches look up the same cache key, so only
                // the first miss in the process resolves the class.
                if (baseContext != null) {
                    int current = flowState;
                    int step = ((current | 0x15) << 1) - (current ^ 0x15);
                    flowStateMirror = step % 128;
                    Object instance;
                    Object firstValue;
                    if (step % 2 == 0) {
                        try {
                            // Cache key 1635940323 is shared with onPause, onResume and
                            // attachBaseContext; whichever runs first stores the Method, and the
                            // rest reuse it.
                            Object resolved = ClassResolver.methodCache.get(1635940323);
                            if (resolved == null) {
                                // The three resolveClass arguments are built from platform calls
                                // made on zero or empty inputs, each added to a fixed constant.
                                char kind = (char) (ImageFormat.getBitsPerPixel(0) + 24952);
                                float length = PointF.length(0.0F, 0.0F);
                                resolved = ((Class<?>) ClassResolver.resolveClass(kind,
                                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 10890,
                                        TextUtils.getOffsetAfter("", 0) + 21)).getMethod("RequestMethod", (Class<?>[]) null);
                                ClassResolver.methodCache.put(1635940323, resolved);
                            }
                            instance = ((Method) resolved).invoke(null, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // A null mask skips the per-character masking pass; the rotation of 39 and
                        // the reversal still apply.
                        int[] spec = {67, 48, 196, 39};
                        Object[] decoded = new Object[1];
                        decodeString(spec, null, true, decoded);
                        firstValue = decoded[0];
                    } else {
                        try {
                            Object resolved = ClassResolver.methodCache.get(1635940323);
                            if (resolved == null) {
                                resolved = ((Class<?>) ClassResolver.resolveClass((char) (24951
                                        - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        10890 - View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0') + 22))
                                        .getMethod("RequestMethod", (Class<?>[]) null);
                                ClassResolver.methodCache.put(1635940323, resolved);
                            }
                            instance = ((Method) resolved).invoke(null, (Object[]) null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int[] spec = {67, 48, 196, 39};
                        Object[] decoded = new Object[1];
                        decodeString(spec, null, true, decoded);
                        firstValue = decoded[0];
                    }
                    // The five decoded strings fill slots 1 to 4 and 6 of the eight-argument call
                    // below; each decode uses its own spec and mask.
                    String str = (String) firstValue;
                    iArr = new int[]{115, 64, 0, 0};
                    bArr = new byte[]{1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1,
                            0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1,
                            1, 0, 0, 1};
                    int current2 = flowState;
                    int step3 = (current2 & 0x5f) + (current2 | 0x5f);
                    flowStateMirror = step3 % 128;
                    objArr = new Object[1];
                    decodeString(iArr, bArr, false, objArr);
                    String str2 = (String) objArr[0];
                    iArr = new int[]{179, 64, 0, 0};
                    bArr = new byte[]{1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1,
                            0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1,
                            1, 0, 0, 0};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    String str3 = (String) objArr[0];
                    iArr = new int[]{243, 62, 74, 0};
                    bArr = new byte[]{1, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0,
                            0, 0, 1, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0,
                            0, 0};
                    int mirror2 = flowStateMirror;
                    int step4 = (mirror2 & 0x6b) + (mirror2 | 0x6b);
                    flowState = step4 % 128;
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    String str4 = (String) objArr[0];
                    iArr = new int[]{305, 6, 0, 0};
                    bArr = new byte[]{0, 0, 0, 0, 0, 1};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    String str5 = (String) objArr[0];
                    try {
                        // Slot order must match the getMethod signature below: Context, four
                        // Strings, boolean, String, int. Filling the slots from 7 down to 0 does
                        // not change that mapping.
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = str5;
                        args[5] = true;
                        args[4] = str4;
                        args[3] = str3;
                        args[2] = str2;
                        args[1] = str;
                        args[0] = baseContext;
                        // Key -1490894222 is shared with attachBaseContext, so both paths reuse
                        // one resolved Method.
                        Object resolved = ClassResolver.methodCache.get(-1490894222);
                        if (resolved == null) {
                            char kind = (char) View.getDefaultSize(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            resolved = ((Class<?>) ClassResolver.resolveClass(kind,
                                    10845 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    45 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ClassResolver.methodCache.put(-1490894222, resolved);
                        }
                        ((Method) resolved).invoke(instance, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // flowState + 34 - 1, which is flowState + 33, taken modulo 128.
                    int step5 = flowState + 34 - 1;
                    flowStateMirror = step5 % 128;
                }
            }
            // The two arguments are literal animation resource ids; the same pair is applied again
            // in onPause.
            overridePendingTransition(2130772030, 2130772036);
            super.onCreate(bundle);
            // Feature 1 is Window.FEATURE_NO_TITLE; requestWindowFeature must come before
            // setContentView, or the framework throws.
            requestWindowFeature(1);
            setContentView(2131492920);
            // Must follow setContentView, because the fragment container is looked up by id in the
            // layout it inflates.
            showEngagementFragment();
        } catch (Throwable thrown) {
            // Any Throwable from the steps above, including reflection errors, leaves onCreate
            // unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the same base-context fallback and instance lookup as onResume, then passes the
     * application context to a one-argument method before calling super.onPause.
     */
    @Override
    public void onPause() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                // flowState + 110 - 1, which is flowState + 109; the parity of this value decides
                // whether the decoded class name is reversed.
                int step = flowState + 110 - 1;
                flowStateMirror = step % 128;
                Object className;
                if (step % 2 != 0) {
                    int[] iArr = {23, 26, 0, 0};
                    byte[] bArr = {0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1};
                    Object[] objArr = new Object[1];
                    decodeString(iArr, bArr, false, objArr);
                    className = objArr[0];
                } else {
                    int[] iArr = {23, 26, 0, 0};
                    byte[] bArr = {0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1};
                    Object[] objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    className = objArr[0];
                }
                Class<?> cls = Class.forName((String) className);
                int[] iArr = {49, 18, 0, 0};
                byte[] bArr = {0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0};
                int mirror = flowStateMirror;
                // Equals flowStateMirror + 0x2f; its parity picks whether the method name is
                // decoded with reversal.
                int step2 = ((mirror | 0x2f) << 1) - (mirror ^ 0x2f);
                flowState = step2 % 128;
                Object[] objArr = new Object[1];
                Method method;
                if (step2 % 2 == 0) {
                    decodeString(iArr, bArr, false, objArr);
                    method = cls.getMethod((String) objArr[0]);
                } else {
                    decodeString(iArr, bArr, true, objArr);
                    method = cls.getMethod((String) objArr[0]);
                }
                // The fallback Context comes from a static no-argument call on the loaded class.
                baseContext = (Context) method.invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                int step = flowState + 30 - 1;
                flowStateMirror = step % 128;
                baseContext = baseContext.getApplicationContext();
                int state = flowState;
                int step2 = (state ^ 0x65) + ((state & 0x65) << 1);
                flowStateMirror = step2 % 128;
            }
            if (baseContext != null) {
                int state = flowState;
                int step = ((state | 0x67) << 1) - (state ^ 0x67);
                flowStateMirror = step % 128;
                Object instance;
                try {
                    // The resolveClass arguments here come from other platform calls, but they
                    // share the cache key used in onCreate, so an earlier lookup is reused and
                    // this code runs only on a miss.
                    Object resolved = ClassResolver.methodCache.get(1635940323);
                    if (resolved == null) {
                        char kind = (char) (TextUtils.indexOf("", "", 0, 0) + 24951);
                        int classIndex = 10890 - Gravity.getAbsoluteGravity(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        resolved = ((Class<?>) ClassResolver.resolveClass(kind, classIndex,
                                22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                .getMethod("RequestMethod", (Class<?>[]) null);
                        ClassResolver.methodCache.put(1635940323, resolved);
                    }
                    instance = ((Method) resolved).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // One-argument call with the application context, cached under key -1804864780
                    // and invoked on the instance obtained just above.
                    Object[] args = {baseContext};
                    Object resolved = ClassResolver.methodCache.get(-1804864780);
                    if (resolved == null) {
                        resolved = ((Class<?>) ClassResolver.resolveClass((char) (android.os.Process.getThreadPriority(0)
                                + 20 >> 6), 10843 - ExpandableListView.getPackedPositionChild(0L),
                                TextUtils.getOffsetAfter("", 0) + 46))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class);
                        ClassResolver.methodCache.put(-1804864780, resolved);
                    }
                    ((Method) resolved).invoke(instance, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // super.onPause comes after the reflected calls, and the transition is set after it.
            super.onPause();
            overridePendingTransition(2130772030, 2130772036);
            int mirror = flowStateMirror;
            // Equals flowStateMirror + 0x67; an odd result returns from the method here.
            int step = (mirror ^ 0x67) + ((mirror & 0x67) << 1);
            flowState = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int trap = 92 / 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Does not call super, so back presses are ignored.
    @Override
    public void onBackPressed() {
        // Only advances flowStateMirror to (flowState + 71) % 128; an even value returns, and no
        // back navigation ever happens.
        int step = flowState + 71;
        flowStateMirror = step % 128;
        if (step % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Unlike onCreate and onPause, it updates no counters; it always decodes with reversal and
     * always makes the reflected calls when a context is found.
     */
    @Override
    public void onResume() {
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int[] iArr = {23, 26, 0, 0};
                byte[] bArr = {0, 1, 0, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 1, 0, 0, 1};
                Object[] objArr = new Object[1];
                decodeString(iArr, bArr, true, objArr);
                // Same decoded class and method as the onCreate fallback, used when getBaseContext
                // returns null.
                Class<?> cls = Class.forName((String) objArr[0]);
                iArr = new int[]{49, 18, 0, 0};
                bArr = new byte[]{0, 1, 0, 1, 1, 0, 0, 1, 0, 0, 1, 1, 0, 1, 1, 0, 1, 0};
                objArr = new Object[1];
                decodeString(iArr, bArr, true, objArr);
                baseContext = (Context) cls.getMethod((String) objArr[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                baseContext = baseContext.getApplicationContext();
            }
            if (baseContext != null) {
                Object instance;
                try {
                    Object resolved = ClassResolver.methodCache.get(1635940323);
                    if (resolved == null) {
                        resolved = ((Class<?>) ClassResolver.resolveClass((char) ((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 24951), 10890 - Drawable.resolveOpacity(0, 0),
                                KeyEvent.normalizeMetaState(0) + 21)).getMethod("RequestMethod", (Class<?>[]) null);
                        ClassResolver.methodCache.put(1635940323, resolved);
                    }
                    instance = ((Method) resolved).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {baseContext};
                    // Key 1541521065 caches a one-argument method taking a Context; it is called
                    // on the instance just obtained, before super.onResume.
                    Object resolved = ClassResolver.methodCache.get(1541521065);
                    if (resolved == null) {
                        resolved = ((Class<?>) ClassResolver.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), 10843 - ImageFormat.getBitsPerPixel(0), (android.os.Process.myPid() >> 22) + 46))
                                .getMethod("ComponentDiscovery$1", Context.class);
                        ClassResolver.methodCache.put(1541521065, resolved);
                    }
                    ((Method) resolved).invoke(instance, args);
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

    /**
     * Builds a new EngagementFragment on every call and hands it to a reflected static helper
     * together with the container id. The layout set in onCreate must hold engagement_container as
     * a FrameLayout, or the cast or getId fails.
     */
    private final void showEngagementFragment() {
        try {
            Fragment engagementFragment = new EngagementFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // flowStateMirror + 124 - 1, which is flowStateMirror + 123, modulo 128.
            int step = flowStateMirror + 124 - 1;
            flowState = step % 128;
            int containerId = ResourceTable.Ids.engagement_container;
            View container = findEngagementView(containerId);
            FrameLayout layout = (FrameLayout) container;
            int id = layout.getId();
            int mirror = flowStateMirror;
            int step2 = ((mirror | 1) << 1) - (mirror ^ 1);
            flowState = step2 % 128;
            try {
                // Arguments must match the getMethod signature (FragmentManager, int, Fragment,
                // boolean); the boolean is always false here.
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = engagementFragment;
                args[1] = id;
                args[0] = supportFragmentManager;
                // This lookup uses ExtraClassResolver's cache rather than ClassResolver's; the key
                // -1518278347 is used nowhere else in this class.
                Object resolved = ExtraClassResolver.cachedMethods.get(-1518278347);
                if (resolved == null) {
                    int first = 31 - ImageFormat.getBitsPerPixel(0);
                    int second = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 56;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    resolved = ((Class<?>) ExtraClassResolver.loadClass(first, second,
                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                            .getMethod("isCompatVectorFromResourcesEnabled", FragmentManager.class, int.class,
                            Fragment.class, boolean.class);
                    ExtraClassResolver.cachedMethods.put(-1518278347, resolved);
                }
                ((Method) resolved).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // flowStateMirror + 67, modulo 128; an odd value returns here.
            int step3 = flowStateMirror + 68 - 1;
            flowState = step3 % 128;
            if (step3 % 2 != 0) {
                return;
            }
            int length = ((Object[]) null).length;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the encoded character table.
    private static void decodeString(int[] spec, byte[] mask, boolean reverse, Object[] out) {
        try {
            // The cursor's position field is the loop index shared with the reflected o call
            // below; the masked loop has no increment of its own and ends only if that call moves
            // position forward.
            DecodeCursor cursor = new DecodeCursor();
            // Fixed spec layout: index 0 is the start in the table, 1 the output length, 2 the
            // amount subtracted from each char, 3 the rotation amount.
            int offset = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = EngagementActivity1.encodedChars;
            // Maps every char of the whole table through the reflected f method on each call, not
            // just the slice needed, and the mapped copy is discarded when the call ends.
            if (source != null) {
                int count = source.length;
                char[] mapped = new char[count];
                for (int index = 0; index < count; index++) {
                    char original = source[index];
                    char charValue;
                    try {
                        Object[] args = {(int) original};
                        Object resolved = ClassResolver.methodCache.get(-1891236867);
                        if (resolved == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            resolved = ((Class<?>) ClassResolver.resolveClass((char) ((packedPositionForChild < 0L
                                    ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47722),
                                    TextUtils.indexOf("", "", 0) + 618,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 16)).getMethod("f", int.class);
                            ClassResolver.methodCache.put(-1891236867, resolved);
                        }
                        charValue = (Character) ((Method) resolved).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[index] = charValue;
                }
                source = mapped;
            }
            char[] chars = new char[length];
            // offset + length must not exceed the table length, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // The mask must have at least length entries. A 1 sends the char through j and a 0
            // through l, each given the current char and the previous output char.
            if (mask != null) {
                char[] unmasked = new char[length];
                cursor.position = 0;
                // The first position is combined with '\0'; every later one uses the char just
                // produced, so each output depends on all earlier ones.
                char previous = '\0';
                while (cursor.position < length) {
                    if (mask[cursor.position] == 1) {
                        int index = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object resolved = ClassResolver.methodCache.get(26014196);
                            if (resolved == null) {
                                resolved = ((Class<?>) ClassResolver.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                        >> 8), Gravity.getAbsoluteGravity(0, 0) + 7838, KeyEvent.getDeadChar(0, 0) + 13))
                                        .getMethod("j", int.class, int.class);
                                ClassResolver.methodCache.put(26014196, resolved);
                            }
                            charValue = (Character) ((Method) resolved).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = charValue;
                    } else {
                        int index = cursor.position;
                        char current = chars[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object resolved = ClassResolver.methodCache.get(269668860);
                            if (resolved == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                resolved = ((Class<?>) ClassResolver.resolveClass((char) (complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        KeyEvent.keyCodeFromString("") + 9512, 37 - KeyEvent.normalizeMetaState(0)))
                                        .getMethod("l", int.class, int.class);
                                ClassResolver.methodCache.put(269668860, resolved);
                            }
                            charValue = (Character) ((Method) resolved).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = charValue;
                    }
                    previous = unmasked[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        // The same cursor is passed as both arguments to o, which is what advances
                        // position for the next round.
                        args[1] = cursor;
                        args[0] = cursor;
                        Object resolved = ClassResolver.methodCache.get(-448244698);
                        if (resolved == null) {
                            resolved = ((Class<?>) ClassResolver.resolveClass((char) TextUtils.indexOf("", "", 0,
                                    0), 11748 - TextUtils.indexOf("", '0', 0, 0), Gravity.getAbsoluteGravity(0, 0) + 51))
                                    .getMethod("o", Object.class, Object.class);
                            ClassResolver.methodCache.put(-448244698, resolved);
                        }
                        ((Method) resolved).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                chars = unmasked;
            }
            // Left rotation by the rotation amount: for "abcde" with rotation 2, split is 3, "ab"
            // moves to positions 3 and 4 and "cde" to 0 to 2, giving "cdeab". A rotation larger
            // than length makes split negative and arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal happens after rotation, so swapping these two steps would give a different
            // string.
            if (reverse) {
                char[] reversed = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    reversed[cursor.position] = chars[length - cursor.position - 1];
                    cursor.position++;
                }
                chars = reversed;
            }
            // Subtracts spec[2] from each char, and the char cast wraps modulo 65536; with a shift
            // of 3, 'd' becomes 'a'.
            if (shift > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    chars[cursor.position] = (char) (chars[cursor.position] - spec[2]);
                    cursor.position++;
                }
            }
            // The result goes into out[0] because the method returns nothing; every caller passes
            // a fresh one-element array and reads it back as a String.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a new array on each call; it runs from the static initializer and must finish before
     * the first decode.
     */
    static void initEncodedChars() {
        encodedChars = new char[]{'\u5e5f', '\u5eb8', '\u5ebd', '\u5eb9', '\u5ea7', '\u5e9a', '\u5e9f',
                '\u5eb2', '\u5e9d', '\u5e8c', '\u5ea2', '\u5ebd', '\u5eba', '\u5ea1', '\u5eb9', '\u5eb0', '\u5ebb',
                '\u5ea4', '\u5e75', '\u5f0b', '\u5ef0', '\u5f08', '\u5f04', '\u5e38', '\u5e68', '\u5e69', '\u5e61',
                '\u5e67', '\u5e54', '\u5e6c', '\u5e7c', '\u5e64', '\u5e65', '\u5e65', '\u5e64', '\u5e61', '\u5e58',
                '\u5e3d', '\u5e45', '\u5e7a', '\u5e62', '\u5e4d', '\u5e43', '\u5e6c', '\u5e66', '\u5e7a', '\u5e61',
                '\u5e63', '\u5e6d', '\u5e3d', '\u5e64', '\u5e66', '\u5e64', '\u5e60', '\u5e68', '\u5e6c', '\u5e60',
                '\u5e64', '\u5e7a', '\u5e52', '\u5e50', '\u5e7b', '\u5e63', '\u5e61', '\u5e78', '\u5e79', '\u5e66',
                '\u5f2f', '\u5efd', '\u5f22', '\u5ef6', '\u5ef2', '\u5eff', '\u5f2c', '\u5efc', '\u5f2f', '\u5f23',
                '\u5f2f', '\u5ef7', '\u5ef0', '\u5ef0', '\u5f22', '\u5efd', '\u5ef6', '\u5f2c', '\u5f2d', '\u5f2d',
                '\u5efd', '\u5f2f', '\u5ef3', '\u5f2f', '\u5f20', '\u5eff', '\u5f2c', '\u5ef6', '\u5f22', '\u5f2d',
                '\u5ef0', '\u5efc', '\u5ef2', '\u5efe', '\u5efc', '\u5f20', '\u5ef1', '\u5efd', '\u5ef7', '\u5eff',
                '\u5eff', '\u5ef6', '\u5efe', '\u5ef6', '\u5f23', '\u5f22', '\u5efe', '\u5f22', '\u5e38', '\u5e6f',
                '\u5e41', '\u5e3e', '\u5e39', '\u5e43', '\u5e6e', '\u5e6e', '\u5e41', '\u5e3f', '\u5e3f', '\u5e41',
                '\u5e41', '\u5e3f', '\u5e3f', '\u5e3c', '\u5e3c', '\u5e47', '\u5e69', '\u5e6e', '\u5e6e', '\u5e69',
                '\u5e40', '\u5e3b', '\u5e3f', '\u5e3d', '\u5e46', '\u5e40', '\u5e39', '\u5e3f', '\u5e3d', '\u5e3d',
                '\u5e39', '\u5e39', '\u5e3e', '\u5e3e', '\u5e3e', '\u5e3e', '\u5e3d', '\u5e46', '\u5e6b', '\u5e6b',
                '\u5e41', '\u5e3c', '\u5e47', '\u5e68', '\u5e47', '\u5e32', '\u5e3c', '\u5e3f', '\u5e3c', '\u5e3f',
                '\u5e46', '\u5e45', '\u5e47', '\u5e41', '\u5e3f', '\u5e41', '\u5e40', '\u5e3f', '\u5e3e', '\u5e41',
                '\u5e6f', '\u5e46', '\u5e16', '\u5e3f', '\u5e38', '\u5e40', '\u5e43', '\u5e40', '\u5e40', '\u5e39',
                '\u5e47', '\u5e44', '\u5e3e', '\u5e3f', '\u5e3c', '\u5e3f', '\u5e3e', '\u5e46', '\u5e44', '\u5e39',
                '\u5e42', '\u5e41', '\u5e3f', '\u5e3f', '\u5e3f', '\u5e46', '\u5e6e', '\u5e69', '\u5e41', '\u5e3f',
                '\u5e3f', '\u5e38', '\u5e3e', '\u5e3e', '\u5e3e', '\u5e3f', '\u5e38', '\u5e3e', '\u5e46', '\u5e47',
                '\u5e3d', '\u5e44', '\u5e41', '\u5e39', '\u5e41', '\u5e41', '\u5e41', '\u5e40', '\u5e38', '\u5e3b',
                '\u5e41', '\u5e6f', '\u5e44', '\u5e44', '\u5e46', '\u5e38', '\u5e3b', '\u5e39', '\u5e38', '\u5e3f',
                '\u5e3c', '\u5e46', '\u5e47', '\u5e39', '\u5e38', '\u5e47', '\u5e54', '\u5eb7', '\u5eb1', '\u5eb9',
                '\u5ebd', '\u5ebd', '\u5e9e', '\u5e70', '\u5e94', '\u5e96', '\u5e91', '\u5eb7', '\u5ebc', '\u5eba',
                '\u5ebe', '\u5ebf', '\u5e9c', '\u5e9c', '\u5ebc', '\u5eb8', '\u5e98', '\u5e92', '\u5eb2', '\u5eb9',
                '\u5e98', '\u5e99', '\u5ebf', '\u5eb9', '\u5ebf', '\u5eb7', '\u5eb6', '\u5ebf', '\u5ebf', '\u5eb9',
                '\u5ebf', '\u5eb2', '\u5e9e', '\u5e91', '\u5eb7', '\u5ebe', '\u5ea6', '\u5ebf', '\u5ebe', '\u5ea7',
                '\u5ebf', '\u5ebd', '\u5eb2', '\u5e91', '\u5e90', '\u5ebe', '\u5e9b', '\u5e97', '\u5eb6', '\u5eb3',
                '\u5e91', '\u5e73', '\u5e74', '\u5eaa', '\u5eb1', '\u5eb6', '\u5eb4', '\u5eb2', '\u5e12', '\u5e3b',
                '\u5e3a', '\u5e3b', '\u5e3b', '\u5e39'};
    }

    /**
     * super.attachBaseContext runs first so the base context is in place. The check then always
     * uses % 100000, without parity, and proceeds only when the result falls outside 99000 to
     * 99999.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            int[] iArr = {0, 18, 71, 16};
            byte[] bArr = {1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1};
            Object[] objArr = new Object[1];
            decodeString(iArr, bArr, false, objArr);
            Class<?> cls = Class.forName((String) objArr[0]);
            iArr = new int[]{18, 5, 155, 0};
            bArr = new byte[]{1, 1, 0, 0, 0};
            objArr = new Object[1];
            decodeString(iArr, bArr, true, objArr);
            int intValue = ((Integer) cls.getDeclaredMethod((String) objArr[0]).invoke(null)).intValue() % 100000;
            if (intValue < 99000 || intValue > 99999) {
                // A null context yields a null application context, and then the block is skipped.
                Context applicationContext = context != null ? context.getApplicationContext() : null;
                if (applicationContext != null) {
                    Object instance;
                    try {
                        Object resolved = ClassResolver.methodCache.get(1635940323);
                        if (resolved == null) {
                            char kind = (char) (TextUtils.indexOf("", '0', 0) + 24952);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            resolved = ((Class<?>) ClassResolver.resolveClass(kind,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 10891,
                                    View.combineMeasuredStates(0, 0) + 21)).getMethod("RequestMethod", (Class<?>[]) null);
                            ClassResolver.methodCache.put(1635940323, resolved);
                        }
                        instance = ((Method) resolved).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Same five decodes and the same eight-argument call as onCreate, so one
                    // launch can run this call twice, once here and once in onCreate.
                    iArr = new int[]{67, 48, 196, 39};
                    objArr = new Object[1];
                    decodeString(iArr, null, true, objArr);
                    String str = (String) objArr[0];
                    iArr = new int[]{115, 64, 0, 0};
                    bArr = new byte[]{1, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 1, 0, 1, 1, 1, 1,
                            0, 0, 1, 1, 0, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 0, 0, 1, 0, 1, 1, 1,
                            1, 0, 0, 1};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, false, objArr);
                    String str2 = (String) objArr[0];
                    iArr = new int[]{179, 64, 0, 0};
                    bArr = new byte[]{1, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1,
                            0, 0, 0, 1, 0, 1, 1, 1, 1, 1, 0, 1, 1, 0, 0, 0, 1, 0, 0, 1, 1, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1,
                            1, 0, 0, 0};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    String str3 = (String) objArr[0];
                    iArr = new int[]{243, 62, 74, 0};
                    bArr = new byte[]{1, 1, 0, 1, 1, 1, 0, 1, 0, 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0,
                            0, 0, 1, 0, 1, 0, 0, 1, 0, 1, 0, 0, 1, 1, 0, 1, 0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 1, 1, 1, 0,
                            0, 0};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    String str4 = (String) objArr[0];
                    iArr = new int[]{305, 6, 0, 0};
                    bArr = new byte[]{0, 0, 0, 0, 0, 1};
                    objArr = new Object[1];
                    decodeString(iArr, bArr, true, objArr);
                    String str5 = (String) objArr[0];
                    try {
                        Object[] args = new Object[8];
                        args[7] = 1613516398;
                        args[6] = str5;
                        args[5] = true;
                        args[4] = str4;
                        args[3] = str3;
                        args[2] = str2;
                        args[1] = str;
                        args[0] = applicationContext;
                        Object resolved = ClassResolver.methodCache.get(-1490894222);
                        if (resolved == null) {
                            // Same cache key as onCreate, so whichever resolves first stores the
                            // Method for the other.
                            resolved = ((Class<?>) ClassResolver.resolveClass((char) Color.alpha(0),
                                    10844 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 46 - Color.alpha(0)))
                                    .getMethod("RequestMethod", Context.class, String.class, String.class, String.class,
                                    String.class, boolean.class, String.class, int.class);
                            ClassResolver.methodCache.put(-1490894222, resolved);
                        }
                        ((Method) resolved).invoke(instance, args);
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
        // Delegates unchanged; the reflected paths in this class reach the context only through
        // getBaseContext and its getApplicationContext.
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

    /**
     * Checks viewCache first, then findViewById, and stores only non-null results. A missing id is
     * looked up again on every call and returns null.
     */
    public View findEngagementView(int i) {
        int state = flowState;
        int step = (state & 0x6b) + (state | 0x6b);
        flowStateMirror = step % 128;
        Map<Integer, View> map = this.viewCache;
        // Autoboxed so that the get uses the same Integer key as the put below.
        Integer valueOf = i;
        Object obj = map.get(valueOf);
        int step2 = flowStateMirror + 96 - 1;
        flowState = step2 % 128;
        View view = null;
        // The labeled block lets either cache-hit branch skip the findViewById fallback with break
        // lookup.
        lookup: {
            View found;
            if (step2 % 2 == 0) {
                found = (View) obj;
                int trap = 56 / 0;
                if (found != null) {
                    view = found;
                    break lookup;
                }
            } else {
                found = (View) obj;
                if (found != null) {
                    view = found;
                    break lookup;
                }
            }
            found = findViewById(i);
            if (found != null) {
                int step3 = flowState + 6 - 1;
                flowStateMirror = step3 % 128;
                if (step3 % 2 != 0) {
                    map.put(i, found);
                    int length = ((Object[]) null).length;
                } else {
                    map.put(i, found);
                }
                int step4 = flowState + 23;
                flowStateMirror = step4 % 128;
                view = found;
            }
        }
        // Final step: flowStateMirror + 117, modulo 128, goes to flowState before the view
        // (possibly null) is returned.
        int step5 = flowStateMirror + 117;
        flowState = step5 % 128;
        return view;
    }

    /**
     * Same unchecked-cast rethrow as in Launcher, kept here for the activity's own methods and for
     * decodeString.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

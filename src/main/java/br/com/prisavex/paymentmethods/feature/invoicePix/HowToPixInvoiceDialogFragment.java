/*
 * Shows a dialog fragment whose layout comes from HowToPixInvoiceBinding: onCreateView inflates
 * it, onViewCreated makes the dialog window transparent, stops outside touches from cancelling it
 * and wires the close area, and a close click reaches onCloseClicked through bindView and
 * dismisses the fragment. Before normal teardown, onDestroyView runs a value check. It reads a
 * stored stamp and a value array from static fields of a reflectively resolved class, and
 * refreshes both when the stamp is -1 or falls behind a reflectively read current value. It then
 * compares two ints from the array and, when they differ, sends an event and a report through
 * further reflective calls. Most class, method and field names for these calls are rebuilt at run
 * time by four decoders from char or byte tables, and resolved Method and Constructor objects are
 * kept in ReflectionCache.cache. Most methods also update the two shared static counters, whose
 * parity chooses between paired branches.
 */
package br.com.prisavex.paymentmethods.feature.invoicePix;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import x.CloseClickListener;
import x.DecodeState;
import x.HowToPixInvoiceBinding;
import kotlin.jvm.internal.Intrinsics;
import x.ReflectionCache;
import x.ReportEvent;
import x.ValueMismatchEvent;

/**
 * Static state (both counters, the three byte tables and charKey) is shared by every instance; per
 * instance there is only the binding and viewCache. The binding is assigned in onCreateView, and
 * getBinding fails until then.
 */
public final class HowToPixInvoiceDialogFragment extends DialogFragment {
    /**
     * Byte table read by decodeReportKey; onDestroyView takes that method's seed, start and count
     * from fixed entries of this same table, reusing entries 9 and 30 in different roles for the
     * class name and the method name.
     */
    public static final byte[] REPORT_KEY = {};
    public static final int REPORT_KEY_SEED = 14;
    /**
     * Byte table read by decodeFieldKey; entry 49 supplies the start index for one of the field
     * names, with FIELD_KEY_SEED masked by 5 as its seed.
     */
    public static final byte[] FIELD_KEY = new byte[]{};
    public static final int FIELD_KEY_SEED = 195;
    // Counters that drive the opaque branch conditions; each call advances them.
    private static int pathCounter = 0;
    /**
     * Each update sets one counter to the other plus a constant, reduced modulo 128. Both start
     * non-negative and the constants are positive, so both stay within 0..127 and only their
     * parity is used to choose branches.
     */
    private static int branchCounter = 1;
    /**
     * Byte table read by decodeClassKey; onDestroyView derives the size, start and seed for both
     * the key class name and its method name from entry 5.
     */
    public static final byte[] CLASS_KEY = new byte[]{};
    public static final int CLASS_KEY_SEED = 138;
    /**
     * Passed as the second int argument to the per-character method that decodeChars resolves,
     * once for every character it builds.
     */
    private static int charKey = -1471491522;
    /**
     * Assigned by onCreateView and read only through getBinding, whose non-null check throws while
     * it is still null.
     */
    private HowToPixInvoiceBinding binding;
    /**
     * Insertion-ordered map from an int id to a view; in this class it is only ever emptied, by
     * clearViewCache at the end of onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Returns the inflated binding after a non-null check, so a call that comes before
     * onCreateView throws instead of returning null. The parity of branchCounter + 29 picks the
     * branch, and both counters are moved on before the binding is returned.
     */
    private final HowToPixInvoiceBinding getBinding() {
        int i = branchCounter + 29;
        pathCounter = i % 128;
        HowToPixInvoiceBinding binding;
        if (i % 2 == 0) {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
        } else {
            binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // deliberate null dereference on the branch that is not meant to run
            ((Object) null).hashCode();
        }
        int i1 = pathCounter + 63;
        branchCounter = i1 % 128;
        return binding;
    }

    /**
     * Inflates the layout through HowToPixInvoiceBinding and returns its root ConstraintLayout as
     * the fragment's view. The parity of pathCounter + 9 picks the attach flag: odd inflates
     * without attaching to container, even passes true. Example: with pathCounter 0 the sum is 9,
     * which is odd, so the attach flag is false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = pathCounter + 9;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(inflater, "");
            this.binding = HowToPixInvoiceBinding.inflate(inflater, container, false);
        } else {
            Intrinsics.checkNotNullParameter(inflater, "");
            this.binding = HowToPixInvoiceBinding.inflate(inflater, container, true);
        }
        int i1 = pathCounter + 55;
        branchCounter = i1 % 128;
        // getBinding reads the binding assigned just above, so its non-null check passes here as
        // long as inflate returned a binding.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "");
        int i4 = branchCounter + 41;
        pathCounter = i4 % 128;
        View view = root;
        int i6 = pathCounter + 59;
        branchCounter = i6 % 128;
        return view;
    }

    /**
     * Finishes the dialog setup after the superclass has handled the view: it makes the window
     * background transparent, stops outside touches from cancelling the dialog, and then installs
     * the close listener.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int i = branchCounter + 99;
        pathCounter = i % 128;
        if (i % 2 == 0) {
            Intrinsics.checkNotNullParameter(view, "");
            super.onViewCreated(view, savedInstanceState);
        } else {
            Intrinsics.checkNotNullParameter(view, "");
            super.onViewCreated(view, savedInstanceState);
            ((Object) null).hashCode();
        }
        int i3 = branchCounter + 79;
        pathCounter = i3 % 128;
        // getDialog returns null when the fragment is not shown as a dialog, so the window and
        // cancel steps are each guarded and skipped in that case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            int i5 = pathCounter + 117;
            branchCounter = i5 % 128;
            Window window = dialog.getWindow();
            if (i5 % 2 == 0) {
                int trap = ((Object[]) null).length;
            }
            if (window != null) {
                // ColorDrawable(0) is the fully transparent colour, so only what the layout itself
                // draws is visible around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            int i5 = pathCounter + 35;
            branchCounter = i5 % 128;
            // Touches outside the window no longer cancel the dialog; this call does not change
            // what the back key does.
            dialog2.setCanceledOnTouchOutside(false);
        }
        // Has to run after onCreateView, since it reads closeLayout through getBinding.
        setupClickListener();
        int i6 = branchCounter + 103;
        pathCounter = i6 % 128;
        if (i6 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    /**
     * Attaches a CloseClickListener, built with this fragment, to the binding's closeLayout. The
     * static pair bindView and onCloseClicked is the path by which a click ends in dismiss.
     */
    private final void setupClickListener() {
        ConstraintLayout closeLayout = getBinding().closeLayout;
        // The listener is given this fragment so that a click can be routed back to it.
        CloseClickListener listener = new CloseClickListener(this);
        int i = branchCounter + 81;
        pathCounter = i % 128;
        closeLayout.setOnClickListener(listener);
        int i2 = branchCounter + 53;
        pathCounter = i2 % 128;
    }

    /**
     * Dismisses the fragment passed in. The handler is static and takes the fragment explicitly,
     * so a null this$0 is rejected by the parameter check before dismiss runs.
     */
    private static final void onCloseClicked(HowToPixInvoiceDialogFragment this$0, View view) {
        int i = branchCounter + 31;
        pathCounter = i % 128;
        if (i % 2 != 0) {
            Intrinsics.checkNotNullParameter(this$0, "");
            this$0.dismiss();
            int trap = ((Object[]) null).length;
        } else {
            Intrinsics.checkNotNullParameter(this$0, "");
            this$0.dismiss();
        }
        int i1 = branchCounter + 107;
        pathCounter = i1 % 128;
        if (i1 % 2 == 0) {
            return;
        }
        ((Object) null).hashCode();
    }

    // Rebuilds a string from a char table; the per-char transform and the index step are looked up by reflection.
    private static void decodeChars(int offset, int rotation, char[] source, int length, boolean reverse,
            Object[] out) {
        // Each output character starts as offset plus the source character and is then replaced by
        // what the cached int,int method returns for that value and charKey. Any Throwable from
        // the whole process is rethrown unchecked through sneakyThrow, so the caller sees the
        // original exception type.
        try {
            // DecodeState carries the index, the current character and the rotation. The
            // reflective step method receives it as both arguments, so it can read and update
            // those fields.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            // Nothing in this loop body increments state.index itself; the loop ends only because
            // the reflective call, which receives state, moves the index on until it reaches
            // length.
            while (state.index < length) {
                state.current = source[state.index];
                // Character arithmetic wraps modulo 65536. For example, offset 233 plus a source
                // character of 65 gives 298 before the reflective method replaces it.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = result[position];
                int key = charKey;
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    Object method = ReflectionCache.cache.get(-867807859);
                    // The first call for this cache key resolves the class and the method and
                    // stores the Method; later calls reuse the cached object and skip
                    // resolveClass.
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.resolveClass((char) (29791
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 5338,
                                (ViewConfiguration.getTapTimeout() >> 16) + 22)).getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-867807859, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps an exception thrown by the callee in
                    // InvocationTargetException. Rethrowing the cause gives the caller the
                    // callee's own exception, and a Throwable with no cause, such as a failed
                    // lookup, is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[position] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-121657094);
                    if (method == null) {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass((char) (degrees
                                > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 7809, TextUtils.getOffsetAfter("", 0) + 18))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-121657094, method);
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
            // A positive rotation turns the array left by that many places: with length 5 and
            // rotation 2, "abcde" becomes "cdeab". Rotation has to be at most length, or an
            // arraycopy length goes negative and throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                // The copy is needed because both arraycopy calls write into result while reading
                // characters in their pre-rotation order.
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // Reversal is applied after rotation, so in the example above "cdeab" becomes "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    // Index 0 takes result[length - 1], and so on back to the start; here too the
                    // index advances only through the reflective step call below.
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-121657094);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.resolveClass((char) (1
                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    7809 - (android.os.Process.myPid() >> 22), 18 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-121657094, method);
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
                result = reversed;
            }
            // new String(char[]) copies the characters, so later changes to the buffer would not
            // alter the returned string.
            out[0] = new String(result);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds a string of length * 4 + 16 bytes from CLASS_KEY. The first byte is 106 - seed, and
     * each later byte adds the next table entry plus 2 to the running value, reading from start +
     * 5 onward. For example, length 1 gives 20 bytes and reads entries start + 5 through start +
     * 23; the last byte is written without reading another entry.
     */
    private static void decodeClassKey(short length, int start, int seed, Object[] out) {
        byte[] key = CLASS_KEY;
        int value = 106 - seed;
        int size = length * 4 + 16;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int index = -1;
        int last = size - 1;
        if (key == null) {
            value = last + value + 2;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte's low 8 bits into a
                // char from 0 to 255. A negative byte therefore becomes a char from 128 to 255,
                // and no charset decoding takes place.
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + key[position] + 2;
        }
    }

    /**
     * Same running-sum scheme as decodeClassKey with other constants: count * 14 + 20 bytes, a
     * starting value of 105 - seed * 38, and a step of the next FIELD_KEY entry minus 20. With
     * count 0 the string is 20 bytes long and reads entries start + 5 through start + 23.
     */
    private static void decodeFieldKey(short seed, byte start, int count, Object[] out) {
        int size = count * 14 + 20;
        int value = 105 - seed * 38;
        byte[] key = FIELD_KEY;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int index = 0;
        if (key == null) {
            value = position + value - 20;
        }
        while (true) {
            position++;
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == size) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + key[position] - 20;
            index = next;
        }
    }

    /**
     * Size is 50 - count * 30: count 0 gives 50 bytes and count 1 gives 20, while a count of 2 or
     * more gives a negative size and a NegativeArraySizeException. The first byte is seed * 31 +
     * 67, and each later byte subtracts the next REPORT_KEY entry and 8, reading from start + 5.
     */
    private static void decodeReportKey(short seed, byte start, short count, Object[] out) {
        int size = 50 - count * 30;
        int value = seed * 31 + 67;
        byte[] key = REPORT_KEY;
        int position = start + 4;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = 0;
        if (key == null) {
            value = value + -last - 8;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = key[position];
            index++;
            value = value + -step - 8;
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The cast to T is erased at run
     * time, so the original object propagates unchanged. The declared RuntimeException return type
     * lets callers write throw sneakyThrow(t), so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs the value check before teardown; super.onDestroyView and clearViewCache run only if the
     * check finishes without throwing. Labelled blocks carry the outcome: break reload jumps to
     * the refresh path, break failed reaches a bare RuntimeException, break valuesReady jumps to
     * the comparison with values set, and break check skips the comparison and goes straight to
     * teardown.
     */
    @Override
    public void onDestroyView() {
        try {
            int i = branchCounter + 27;
            pathCounter = i % 128;
            if (i % 2 != 0) {
                int trap = 0 / 0;
            }
            int guard;
            check: {
                Object[] values;
                valuesReady: {
                    byte zero;
                    reload: {
                        failed: {
                            long threshold;
                            int mode;
                            try {
                                // TextUtils.indexOf on an empty string returns -1, so the char
                                // argument works out to 49229. The class resolved here holds the
                                // static stamp field read just below.
                                Class holder = (Class) ReflectionCache.resolveClass((char) (49228
                                        - TextUtils.indexOf("", '0')), Color.argb(0, 0, 0, 0) + 9688,
                                        24 - ExpandableListView.getPackedPositionChild(0L));
                                byte seed = (byte) (FIELD_KEY_SEED & 5);
                                byte start = (byte) FIELD_KEY[49];
                                zero = (byte) 0;
                                guard = 1;
                                Object[] out = new Object[1];
                                decodeFieldKey(seed, start, zero, out);
                                long stamp = holder.getField((String) out[0]).getLong(null);
                                // A stamp of -1 sends control straight to the refresh path without
                                // looking up the current value.
                                if (stamp == -1L) {
                                    break reload;
                                }
                                // The stored values stay in use until the current value passes
                                // stamp + 1964. For example, a stamp of 10000 gives a threshold of
                                // 11964: a current value of 11965 triggers a refresh, and 11964
                                // does not.
                                threshold = stamp + 1964L;
                                mode = View.MeasureSpec.getMode(0);
                            } catch (Exception e) {
                                break failed;
                            }
                            // MeasureSpec.getMode(0) is 0, so the class-name offset is 233.
                            int offset = 233 - mode;
                            int i3 = branchCounter + 59;
                            pathCounter = i3 % 128;
                            Class owner;
                            try {
                                int rotation = -TextUtils.getOffsetBefore("", 0);
                                char[] chars = {};
                                int count = 22 - ~(ViewConfiguration.getTapTimeout() >> 16) - 1;
                                Object[] out = new Object[1];
                                // Rebuilds the name of the class whose static method supplies the
                                // current value that is compared against the threshold.
                                decodeChars(offset, rotation + 11, chars, count, false, out);
                                owner = Class.forName((String) out[0]);
                            } catch (Exception e) {
                                break failed;
                            }
                            int i5 = branchCounter + 33;
                            pathCounter = i5 % 128;
                            int methodOffset;
                            int methodRotation;
                            char[] methodChars;
                            try {
                                methodOffset = MotionEvent.axisFromString("") + 238;
                                methodRotation = 3 - ~TextUtils.lastIndexOf("", '0') - 1;
                                methodChars = new char[]{};
                            } catch (Exception e) {
                                break failed;
                            }
                            int i9 = branchCounter + 7;
                            pathCounter = i9 % 128;
                            Object current;
                            try {
                                Object[] out = new Object[1];
                                if (i9 % 2 == 0) {
                                    int count = 14 - TextUtils.indexOf("", '0');
                                    decodeChars(methodOffset, methodRotation, methodChars, count, false, out);
                                } else {
                                    int count = 16 % TextUtils.indexOf("", 'g');
                                    decodeChars(methodOffset, methodRotation, methodChars, count, false, out);
                                }
                                // Calls the no-argument static method with the decoded name. Its
                                // result must be a Long; any other type fails the cast below and
                                // ends in the RuntimeException.
                                current = owner.getDeclaredMethod((String) out[0]).invoke(null);
                            } catch (Exception e) {
                                break failed;
                            }
                            int i11 = branchCounter + 99;
                            pathCounter = i11 % 128;
                            compare: {
                                long latest;
                                try {
                                    // Refresh happens only when the current value is strictly
                                    // greater than the threshold; otherwise the stored array is
                                    // read and reused.
                                    if (i11 % 2 == 0) {
                                        if (threshold < ((Long) current).longValue()) {
                                            break reload;
                                        }
                                        break compare;
                                    }
                                    latest = (Long) current;
                                } catch (Exception e) {
                                    break failed;
                                }
                                int trap = ((Object[]) null).length;
                                if (threshold < latest) {
                                    break reload;
                                }
                            }
                            Class holder = (Class) ReflectionCache.resolveClass((char) (49229
                                    - Color.green(0)), (ViewConfiguration.getTouchSlop() >> 8) + 9688,
                                    24 - TextUtils.lastIndexOf("", '0', 0, 0));
                            // Start -1 and count 1 select a second field name, 34 bytes long, for
                            // the value array. The same three arguments are used where the array
                            // is written back after a refresh, so the read and the write use the
                            // same field.
                            byte start = (byte) (zero - 1);
                            Object[] out = new Object[1];
                            decodeFieldKey(zero, start, (byte) -start, out);
                            values = (Object[]) holder.getField((String) out[0]).get(null);
                            break valuesReady;
                        }
                        throw new RuntimeException();
                    }
                    // Refresh path. Since makeMeasureSpec(0, 0) is 0 and ~x equals -x - 1, 233 -
                    // ~0 - 1 is 233. This path rebuilds a class name, calls a static getter on it
                    // to get a Context, and skips both the refresh and the comparison when that
                    // Context is null.
                    int offset = 233 - ~-(-View.MeasureSpec.makeMeasureSpec(0, 0)) - 1;
                    int touchSlop = ViewConfiguration.getTouchSlop();
                    int i3 = pathCounter + 21;
                    branchCounter = i3 % 128;
                    int rotation;
                    char[] chars;
                    int count;
                    if (i3 % 2 == 0) {
                        rotation = 2 << touchSlop % 96;
                        chars = new char[]{};
                        count = 27;
                    } else {
                        rotation = 2 - (touchSlop >> 8);
                        chars = new char[]{};
                        count = 25;
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int i6 = branchCounter + 91;
                    pathCounter = i6 % 128;
                    Object[] out = new Object[1];
                    decodeChars(offset, rotation, chars,
                            count - ~-(-(uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)) - 1, true, out);
                    Class<?> provider = Class.forName((String) out[0]);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int fractionSign = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int zoomSign = zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1;
                    char[] nameChars = {};
                    long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                    int negatedZoomSign = -(zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1);
                    Object[] nameOut = new Object[1];
                    decodeChars(fractionSign + 240, zoomSign, nameChars, negatedZoomSign + 19, true, nameOut);
                    String getterName = (String) nameOut[0];
                    int i11 = pathCounter + 101;
                    branchCounter = i11 % 128;
                    // Calls the static no-argument getter named by the reversed string on the
                    // resolved class and casts its result to Context.
                    Context context = (Context) provider.getMethod(getterName).invoke(null, (Object[]) null);
                    if (context != null) {
                        int i13 = pathCounter + 93;
                        branchCounter = i13 % 128;
                        // The checker built below is given the application context rather than the
                        // Context the getter returned.
                        context = context.getApplicationContext();
                        if (i13 % 2 == 0) {
                            int trap = ((Object[]) null).length;
                        }
                        int i15 = pathCounter + 101;
                        branchCounter = i15 % 128;
                    }
                    if (context != null) {
                        Object checker;
                        try {
                            Object[] contextArgs = {context};
                            // The checker comes from a constructor taking a single Context; the
                            // Constructor is cached under its own key after the first lookup.
                            Object constructor = ReflectionCache.cache.get(-1802609273);
                            if (constructor == null) {
                                constructor = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                        '0', 0, 0) + 49230), TextUtils.getCapsMode("", 0, 0) + 9688,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 25))
                                        .getDeclaredConstructor(Context.class);
                                ReflectionCache.cache.put(-1802609273, constructor);
                            }
                            checker = ((Constructor) constructor).newInstance(contextArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i13 = branchCounter + 65;
                        pathCounter = i13 % 128;
                        Throwable error;
                        reflectFailed: {
                            Object[] args;
                            Class keyClass;
                            byte keySize;
                            byte keySeed;
                            // The key class name and its method name are both rebuilt from
                            // CLASS_KEY, with entry 5 supplying size, start and seed. The method
                            // is called statically with this fragment as its only argument and
                            // must return an Integer token.
                            try {
                                byte size;
                                byte start;
                                byte[] key;
                                if (i13 % 2 != 0) {
                                    args = new Object[0];
                                    args[0] = this;
                                    size = (byte) (CLASS_KEY[5] + 0);
                                    start = (byte) (size ^ 0x5d | size & 0x5d);
                                    key = CLASS_KEY;
                                } else {
                                    args = new Object[]{this};
                                    size = (byte) (CLASS_KEY[5] + 2 - 1);
                                    start = (byte) (size | 0xe);
                                    key = CLASS_KEY;
                                }
                                byte seed = (byte) (key[5] + 2 - 1);
                                Object[] classOut = new Object[1];
                                decodeClassKey(size, start, seed, classOut);
                                keyClass = Class.forName((String) classOut[0]);
                                keySize = (byte) (CLASS_KEY[5] + 1);
                                keySeed = CLASS_KEY[5];
                            } catch (Throwable e) {
                                error = e;
                                break reflectFailed;
                            }
                            int i15 = branchCounter + 11;
                            pathCounter = i15 % 128;
                            int token;
                            try {
                                byte seed = (byte) keySeed;
                                Method method;
                                if (i15 % 2 == 0) {
                                    Object[] methodOut = new Object[1];
                                    decodeClassKey(keySize, seed, (byte) -seed, methodOut);
                                    method = keyClass.getMethod((String) methodOut[0], Object.class);
                                } else {
                                    Object[] methodOut = new Object[1];
                                    decodeClassKey(keySize, seed, (byte) -seed, methodOut);
                                    String methodName = (String) methodOut[0];
                                    Class[] parameterTypes = new Class[0];
                                    parameterTypes[0] = Object.class;
                                    method = keyClass.getMethod(methodName, parameterTypes);
                                }
                                token = (Integer) method.invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break reflectFailed;
                            }
                            try {
                                Object[] tokenArgs = {token};
                                Object lookup = ReflectionCache.cache.get(66017854);
                                if (lookup == null) {
                                    Class holder = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                            >> 16) + 49229), KeyEvent.getDeadChar(0, 0) + 9688,
                                            (android.os.Process.myTid() >> 22) + 25);
                                    byte fieldSeed = (byte) (FIELD_KEY_SEED & 5);
                                    byte fieldStart = (byte) FIELD_KEY[49];
                                    Object[] fieldOut = new Object[1];
                                    decodeFieldKey(fieldSeed, fieldStart, zero, fieldOut);
                                    lookup = holder.getMethod((String) fieldOut[0], int.class);
                                    ReflectionCache.cache.put(66017854, lookup);
                                }
                                // The checker's one-int method turns the token into the new value
                                // array. Its name is rebuilt with the same decodeFieldKey
                                // arguments as the stamp field name.
                                values = (Object[]) ((Method) lookup).invoke(checker, tokenArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Class holder = (Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                    >> 16) + 49229), 9687 - TextUtils.indexOf("", '0', 0), Color.red(0) + 25);
                            byte start = (byte) (zero - 1);
                            Object[] valuesOut = new Object[1];
                            decodeFieldKey(zero, start, (byte) -start, valuesOut);
                            // Stores the fresh array in the field the non-refresh path reads,
                            // since the decodeFieldKey arguments (0, -1, 1) match.
                            holder.getField((String) valuesOut[0]).set(null, values);
                            int i17 = branchCounter + 41;
                            pathCounter = i17 % 128;
                            // After the array is stored, a value returned by another decoded
                            // static method becomes the new stamp. It is written to the field the
                            // stamp was read from, so the next run measures the 1964 margin from
                            // it.
                            timeFailed: {
                                int baseCount;
                                int fadeDuration;
                                int timeOffset;
                                int timeRotation;
                                char[] timeChars;
                                int shift;
                                try {
                                    if (i17 % 2 != 0) {
                                        timeOffset = 233 / View.MeasureSpec.makeMeasureSpec(0, 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        timeRotation = 79 << (complexToFloat > 1.0F ? 1 : complexToFloat == 1.0F ? 0 : -1);
                                        timeChars = new char[]{};
                                        baseCount = 29;
                                        fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                        shift = 8;
                                    } else {
                                        // makeMeasureSpec(0, 0) and complexToFloat(0) are both 0,
                                        // so this branch uses offset 233 and rotation 11.
                                        timeOffset = 233 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        int sign = -(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                        timeChars = new char[]{};
                                        fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
                                        timeRotation = sign + 11;
                                        shift = 16;
                                        baseCount = 22;
                                    }
                                } catch (Exception e) {
                                    break timeFailed;
                                }
                                int i23 = branchCounter + 121;
                                pathCounter = i23 % 128;
                                Method timeMethod;
                                try {
                                    Class timeClass;
                                    int nameOffset;
                                    int nameRotation;
                                    if (i23 % 2 != 0) {
                                        int length = baseCount / (fadeDuration >>> shift);
                                        Object[] classOut = new Object[1];
                                        decodeChars(timeOffset, timeRotation, timeChars, length, false, classOut);
                                        timeClass = Class.forName((String) classOut[0]);
                                        nameOffset = 1279 / Drawable.resolveOpacity(1, 0);
                                        nameRotation = Color.blue(1) * 3;
                                    } else {
                                        // Any fade duration below 65536 shifts to 0 by 16 bits, so
                                        // the class-name length here is baseCount, which is 22.
                                        int length = -(fadeDuration >> shift);
                                        Object[] classOut = new Object[1];
                                        decodeChars(timeOffset, timeRotation, timeChars, baseCount + length, false, classOut);
                                        timeClass = Class.forName((String) classOut[0]);
                                        // Drawable.resolveOpacity returns its input when both
                                        // inputs are equal, so it gives 0 here, and Color.blue(0)
                                        // is 0. The method name therefore uses offset 237 and
                                        // rotation 2.
                                        nameOffset = 237 - Drawable.resolveOpacity(0, 0);
                                        nameRotation = 2 - ~-(-Color.blue(0)) - 1;
                                    }
                                    char[] timeNameChars = {};
                                    long zoomTimeout3 = ViewConfiguration.getZoomControlsTimeout();
                                    int nameLength = 16 - (zoomTimeout3 < 0L ? -1 : zoomTimeout3 == 0L ? 0 : 1);
                                    Object[] timeNameOut = new Object[1];
                                    decodeChars(nameOffset, nameRotation, timeNameChars, nameLength, false, timeNameOut);
                                    timeMethod = timeClass.getDeclaredMethod((String) timeNameOut[0]);
                                } catch (Exception e) {
                                    break timeFailed;
                                }
                                int i25 = pathCounter + 71;
                                branchCounter = i25 % 128;
                                long timestamp;
                                try {
                                    // The method must return a non-null Long; a null result or
                                    // another type throws, which ends in the RuntimeException
                                    // below.
                                    timestamp = (Long) timeMethod.invoke(null);
                                } catch (Exception e) {
                                    break timeFailed;
                                }
                                Long boxed = timestamp;
                                Class stampHolder = (Class) ReflectionCache.resolveClass((char) (49229
                                        - View.combineMeasuredStates(0, 0)),
                                        9688 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        25 - Drawable.resolveOpacity(0, 0));
                                // Same decodeFieldKey arguments as the initial stamp read, so the
                                // new stamp overwrites that field.
                                byte stampSeed = (byte) (FIELD_KEY_SEED & 5);
                                byte stampStart = (byte) FIELD_KEY[49];
                                Object[] stampOut = new Object[1];
                                decodeFieldKey(stampSeed, stampStart, zero, stampOut);
                                stampHolder.getField((String) stampOut[0]).set(null, boxed);
                                break valuesReady;
                            }
                            throw new RuntimeException();
                        }
                        // A failure while building the key class, calling it or storing the array
                        // is rethrown here, unwrapped to its cause when it has one, so teardown
                        // stops before super.onDestroyView.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    break check;
                }
                // values[1] must be an int[] whose first entry is the expected value. values[0] is
                // an int[] that holds the actual value at index 0 or 1, chosen by parity, and
                // values[2] must be a String. Any other shape throws a ClassCastException or an
                // index error.
                int expected = ((int[]) values[1])[0];
                int i3 = pathCounter + 11;
                branchCounter = i3 % 128;
                int actual;
                if (i3 % 2 == 0) {
                    actual = ((int[]) values[0])[1];
                } else {
                    actual = ((int[]) values[0])[0];
                }
                // Equal values end the check without any call. A mismatch builds a one-element
                // list holding values[2] and a ValueMismatchEvent carrying actual, expected and
                // 256.
                if (actual != expected) {
                    List<String> list = new ArrayList<>();
                    int i5 = pathCounter + 43;
                    branchCounter = i5 % 128;
                    list.add((String) values[2]);
                    ValueMismatchEvent event = new ValueMismatchEvent(actual, expected, 256);
                    Throwable error;
                    reportFailed: {
                        Object[] eventArgs;
                        Class reporterClass;
                        String reportName;
                        try {
                            eventArgs = new Object[]{event};
                            // The reporter class name and its method name both come from
                            // REPORT_KEY entries 9, 14 and 30, reused in different roles as seed,
                            // start and count.
                            byte classSeed = (byte) REPORT_KEY[9];
                            byte classStart = (byte) -REPORT_KEY[14];
                            byte classCount = (byte) REPORT_KEY[30];
                            Object[] classOut = new Object[1];
                            decodeReportKey(classSeed, classStart, classCount, classOut);
                            reporterClass = Class.forName((String) classOut[0]);
                            byte nameSeed = (byte) REPORT_KEY[30];
                            byte nameStart = (byte) -REPORT_KEY[9];
                            byte nameCount = (byte) REPORT_KEY[9];
                            Object[] nameResult = new Object[1];
                            decodeReportKey(nameSeed, nameStart, nameCount, nameResult);
                            reportName = (String) nameResult[0];
                        } catch (Throwable e) {
                            error = e;
                            break reportFailed;
                        }
                        int i7 = pathCounter + 31;
                        branchCounter = i7 % 128;
                        long code;
                        try {
                            Method method;
                            if (i7 % 2 != 0) {
                                method = reporterClass.getMethod(reportName, ReportEvent.class);
                            } else {
                                Class[] parameterTypes = new Class[1];
                                parameterTypes[1] = ReportEvent.class;
                                method = reporterClass.getMethod(reportName, parameterTypes);
                            }
                            // The event method is static and receives the ValueMismatchEvent as
                            // its only argument.
                            method.invoke(null, eventArgs);
                            // The low 32 bits of code hold actual XOR expected, written as (~e &
                            // a) | (e & ~a). The mask stops a negative result from sign-extending,
                            // and 0x900000000 sets bits 32 and 35. Example: actual 5 and expected
                            // 3 give 6, so code is 0x900000006.
                            code = (~expected & actual | expected & ~actual) & 0xffffffffL | 0x900000000L;
                        } catch (Throwable e) {
                            error = e;
                            break reportFailed;
                        }
                        Object reporter;
                        try {
                            Object lookup = ReflectionCache.cache.get(1635940323);
                            if (lookup == null) {
                                lookup = ((Class) ReflectionCache.resolveClass((char) (24951
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 10890,
                                        TextUtils.indexOf("", '0', 0) + 22)).getMethod("RequestMethod", null);
                                ReflectionCache.cache.put(1635940323, lookup);
                            }
                            // The object the report is sent on comes from a static no-argument
                            // method named RequestMethod, cached after the first lookup.
                            reporter = ((Method) lookup).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int i9 = branchCounter + 119;
                        pathCounter = i9 % 128;
                        // Both branches fetch the session the same way and send the same report;
                        // they differ only in the platform calls used to compute resolveClass
                        // arguments for first-time lookups.
                        if (i9 % 2 != 0) {
                            Object session;
                            try {
                                Object lookup = ReflectionCache.cache.get(-1900471758);
                                if (lookup == null) {
                                    lookup = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("",
                                            ""), 556 - Drawable.resolveOpacity(0, 0),
                                            View.resolveSizeAndState(0, 0, 0) + 24)).getMethod("RequestMethod", null);
                                    ReflectionCache.cache.put(-1900471758, lookup);
                                }
                                session = ((Method) lookup).invoke(null, null);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                // The report call takes an int, the 64-bit code built above, the
                                // list holding values[2] and the session as a String, in that
                                // order; the array is filled from the back.
                                Object[] reportArgs = new Object[4];
                                reportArgs[3] = session;
                                reportArgs[2] = list;
                                reportArgs[1] = code;
                                reportArgs[0] = -1736891907;
                                Object report = ReflectionCache.cache.get(1105869801);
                                if (report == null) {
                                    report = ((Class) ReflectionCache.resolveClass((char) Color.alpha(0),
                                            10844 - (KeyEvent.getMaxKeyCode() >> 16),
                                            TextUtils.lastIndexOf("", '0') + 47))
                                            .getMethod("getPercentDownloaded", int.class, long.class, List.class,
                                            String.class);
                                    ReflectionCache.cache.put(1105869801, report);
                                }
                                ((Method) report).invoke(reporter, reportArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int trap = ((Object[]) null).length;
                            break check;
                        }
                        Object session;
                        try {
                            Object lookup = ReflectionCache.cache.get(-1900471758);
                            if (lookup == null) {
                                lookup = ((Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("",
                                        "", 0, 0), 555 - TextUtils.lastIndexOf("", '0'),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 24))
                                        .getMethod("RequestMethod", null);
                                ReflectionCache.cache.put(-1900471758, lookup);
                            }
                            session = ((Method) lookup).invoke(null, null);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] reportArgs = new Object[4];
                            reportArgs[3] = session;
                            reportArgs[2] = list;
                            reportArgs[1] = code;
                            reportArgs[0] = -1736891907;
                            Object report = ReflectionCache.cache.get(1105869801);
                            if (report == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                report = ((Class) ReflectionCache.resolveClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        10844 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        ExpandableListView.getPackedPositionChild(0L) + 47))
                                        .getMethod("getPercentDownloaded", int.class, long.class, List.class,
                                        String.class);
                                ReflectionCache.cache.put(1105869801, report);
                            }
                            ((Method) report).invoke(reporter, reportArgs);
                            // Once the report is sent, the check ends and control goes to
                            // teardown.
                            break check;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Failures while building the reporter names or sending the event are
                    // rethrown, unwrapped to their cause, so teardown is skipped.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                int i5 = branchCounter + 85;
                pathCounter = i5 % 128;
            }
            // Reached once the check has finished or been skipped; viewCache is cleared after the
            // superclass teardown.
            super.onDestroyView();
            clearViewCache();
            int i2 = pathCounter + 111;
            branchCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : guard) != 0) {
                return;
            }
            int trap = 10 / 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Empties viewCache. onDestroyView calls it right after the superclass teardown, so any views
     * cached for the destroyed layout are dropped.
     */
    public void clearViewCache() {
        int i = branchCounter + 23;
        pathCounter = i % 128;
        if (i % 2 != 0) {
            this.viewCache.clear();
            ((Object) null).hashCode();
        } else {
            this.viewCache.clear();
        }
    }

    /**
     * Public static entry that forwards a click on view to onCloseClicked for the given fragment,
     * so code outside this class can reach the private handler.
     */
    public static void bindView(HowToPixInvoiceDialogFragment howToPixInvoiceDialogFragment, View view) {
        int i = pathCounter + 51;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            onCloseClicked(howToPixInvoiceDialogFragment, view);
        } else {
            onCloseClicked(howToPixInvoiceDialogFragment, view);
            int trap = ((Object[]) null).length;
        }
        int i2 = branchCounter + 53;
        pathCounter = i2 % 128;
        if (i2 % 2 == 0) {
            return;
        }
        int trap = 2 / 0;
    }
}

/*
 * Holds one invoice as read through Gson annotations (id, issue and due dates, status text, total,
 * payment code and detail lines) and answers questions about it: whether its status matches the
 * paid, open or to-be-due label, which month name its date falls in, and how it orders against
 * another invoice by due date. The status labels are plain constants. Two other constants are
 * produced once in the static initializer by a pairwise char decoder that calls helpers looked up
 * by reflection and cached. Each getter and check also steps shared static counters before
 * returning.
 */
package br.com.prisavex.core.data.model;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import support.ClassResolver;
import kotlin.jvm.internal.DefaultConstructorMarker;
import support.DecodeState;

/**
 * Implements raw Comparable, so compareTo receives Object and casts it to Invoice; comparing
 * against any other type throws ClassCastException.
 */
public final class Invoice implements Serializable, Comparable {

    /**
     * The single instance of Sentinel, created once in the static initializer.
     */
    public static final Sentinel sentinel;
    /**
     * Set once during class initialization from decryptString output and interned, so equal
     * strings elsewhere share this instance.
     */
    private static final String decryptedA;
    private static final String decryptedB;
    /**
     * The three status labels are compared exactly and case-sensitively against the status field
     * by isDue, isOpen and isPaid.
     */
    private static final String dueStatus;
    private static final String openStatus;
    private static final String paidStatus;
    // Control-flow counters used by the string decoder
    private static int flowIndexA = 0;
    private static int flowIndexB = 1;
    /**
     * Set by initKeys before any decoding runs; decryptString reads all four in every round.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("date")
    private Date date;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("total")
    private double total;
    @Expose
    @SerializedName("paymentCode")
    private String paymentCode;
    @Expose
    @SerializedName("dueDate")
    private Date dueDate;
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("details")
    private List<Detail> details;
    /**
     * None of these four carry Gson annotations; they start empty or zero from the constructor,
     * and no method here fills them.
     */
    private List<Detail> debtDetails;
    private List<Detail> credDetails;
    private BigDecimal totalDebt;
    private BigDecimal totalCred;
    /**
     * Indexed 0 to 11, matching the zero-based month numbers of Calendar.MONTH, so January is
     * index 0.
     */
    private final String[] namesOfMonth;
    // Control-flow counters used by the instance methods
    private static int flowIndexC = 1;
    private static int flowIndexD = 0;

    static {
        // Must run before either decryptString call, because the decoder reads keyA to keyD on
        // every round.
        initKeys();

        sentinel = new Sentinel(null);

        openStatus = "Em aberto";
        dueStatus = "À Vencer";
        paidStatus = "Paga";

        // The decoded length is taken from a platform value; new String in decryptString throws if
        // it exceeds the eight chars decoded.
        int ncv = 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char[] neo = {0xae6f, 0x61e1, 0x668f, 0x8940, 0x6bf9, 0xdfc6, 0xf05c, 0xad13};
        Object[] objArr = new Object[1];
        // The decoder writes its result into slot 0 of the array instead of returning it.
        decryptString(ncv, neo, objArr);
        decryptedA = ((String) objArr[0]).intern();

        int mcv = (byte) KeyEvent.getModifierMetaStateMask() + 6;
        char[] mess = {0x3314, 0xf024, 0x6882, 0x6ad9, 0x68d2, 0x9de1};
        Object[] objArr1 = new Object[1];
        decryptString(mcv, mess, objArr1);
        decryptedB = ((String) objArr1[0]).intern();
        flowIndexD = (flowIndexC + 109) % 128;
        if (!(flowIndexD % 2 == 0)) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Gives every list and total a non-null starting value, so an instance built with this
     * constructor has empty detail lists and zero totals until fields are assigned.
     */
    public Invoice() {
        this.namesOfMonth = new String[]{"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro", "Outubro", "Novembro", "Dezembro"};
        this.details = new ArrayList();
        this.debtDetails = new ArrayList();
        this.credDetails = new ArrayList();
        this.totalCred = new BigDecimal(0);
        this.totalDebt = new BigDecimal(0);
    }


    /**
     * Orders invoices by due date through compareDueDate, earliest first when used for sorting.
     */
    @Override
    public int compareTo(Object o) {
        flowIndexC = (flowIndexD + 7) % 128;
        int result;
        if (flowIndexC % 2 == 0) {
            result = compareDueDate((Invoice) o);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            result = compareDueDate((Invoice) o);
        }
        return result;
    }

    /**
     * Returns the raw id as stored; null until deserialization or assignment sets it.
     */
    public final String getId() {
        flowIndexD = (flowIndexC + 1) % 128;
        String str = this.id;
        flowIndexC = (flowIndexD + 101) % 128;
        if (flowIndexC % 2 != 0) {
            return str;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Date getDate() {
        flowIndexD = (flowIndexC + 79) % 128;
        if (!(flowIndexD % 2 != 0)) {
            return this.date;
        }
        try {
            int quotient = 36 / 0;
            return this.date;
        } catch (Throwable th) {
            throw th;
        }
    }

    public final Date getDueDate() {
        flowIndexD = (flowIndexC + 83) % 128;
        Date date = this.dueDate;
        flowIndexD = (flowIndexC + 3) % 128;
        if (flowIndexD % 2 != 0) {
            try {
                String[] strArr = null;
                int length = strArr.length;
                return date;
            } catch (Throwable th) {
                throw th;
            }
        }
        return date;
    }

    public final String getStatus() {
        flowIndexC = (flowIndexD + 13) % 128;
        String str = this.status;
        flowIndexD = (flowIndexC + 113) % 128;
        if (flowIndexD % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return str;
    }

    /**
     * Returns the deserialized double as stored; it is independent of totalDebt and totalCred,
     * which nothing here computes.
     */
    public final double getTotal() {
        flowIndexC = (flowIndexD + 101) % 128;
        double d = this.total;
        flowIndexC = (flowIndexD + 3) % 128;
        return d;
    }

    /**
     * Intrinsics.areEqual is null-safe, so a null status yields false rather than an exception.
     */
    public final boolean isPaid() {
        flowIndexC = (flowIndexD + 61) % 128;
        boolean b = Intrinsics.areEqual((Object) paidStatus, (Object) this.status);
        if (flowIndexC % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        flowIndexC = (flowIndexD + 37) % 128;
        if (flowIndexC % 2 != 0) {
            return b;
        }
        try {
            int[] iArr = null;
            int length = iArr.length;
            return b;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * True only when status equals openStatus exactly; a null status gives false.
     */
    public final boolean isOpen() {
        flowIndexD = (flowIndexC + 81) % 128;
        boolean b = Intrinsics.areEqual((Object) openStatus, (Object) this.status);
        flowIndexC = (flowIndexD + 5) % 128;
        return b;
    }

    /**
     * True only when status equals dueStatus exactly; a null status gives false.
     */
    public final boolean isDue() {
        flowIndexD = (flowIndexC + 41) % 128;
        boolean b = Intrinsics.areEqual((Object) dueStatus, (Object) this.status);
        flowIndexC = (flowIndexD + 15) % 128;
        return b;
    }

    /**
     * Calendar.getInstance uses the device's default time zone, so the same date can map to a
     * different month on devices in other zones.
     */
    public final String getMonthName() {
        String str;
        flowIndexD = (flowIndexC + 59) % 128;
        if (flowIndexD % 2 == 0) {
            Calendar instance = Calendar.getInstance();
            instance.setTime(this.date);
            str = this.namesOfMonth[instance.get(2)];
        } else {
            Calendar instance2 = Calendar.getInstance();
            instance2.setTime(this.date);
            str = this.namesOfMonth[instance2.get(4)];
        }
        flowIndexD = (flowIndexC + 97) % 128;
        if (!(flowIndexD % 2 != 0)) {
            return str;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Both invoices need a due date: a null dueDate on this object fails checkNotNull, and a null
     * one on the argument makes Date.compareTo throw NullPointerException.
     */
    public int compareDueDate(Invoice invoice) {
        Date date;
        int result;
        flowIndexC = (flowIndexD + 15) % 128;
        if (flowIndexC % 2 == 0) {
            // Throws if the argument itself is null, before any date is read.
            Intrinsics.checkNotNullParameter(invoice, "");
            date = this.dueDate;
            Intrinsics.checkNotNull(date);
            // Negative when this due date is earlier, zero when equal, and positive when later.
            result = date.compareTo(invoice.dueDate);
            int quotient = 5 / 0;
        } else {
            Intrinsics.checkNotNullParameter(invoice, "");
            date = this.dueDate;
            Intrinsics.checkNotNull(date);
            result = date.compareTo(invoice.dueDate);
        }
        flowIndexD = (flowIndexC + 75) % 128;
        if (flowIndexD % 2 != 0) {
            try {
                int[] iArr = null;
                int length = iArr.length;
                return result;
            } catch (Throwable th) {
                throw th;
            }
        }
        return result;
    }

    /**
     * Only a private no-argument constructor and a public one taking DefaultConstructorMarker,
     * which just delegates to it.
     */
    public static final class Sentinel {
        private Sentinel() {
        }

        public Sentinel(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Assigns the four decoding keys; the static initializer calls it first.
     */
    static void initKeys() {
        keyA = (char) 19776;
        keyB = (char) 19356;
        keyC = (char) 57697;
        keyD = (char) 43245;
    }

    // Decodes an obfuscated string in pairs of chars; each round calls helper methods resolved by reflection.
    private static void decryptString(int i, char[] encrypted, Object[] objArr) {
        // Any failure inside, including exceptions thrown by the reflectively called helpers, is
        // passed to rethrow so it leaves undeclared.
        try {
            DecodeState state = new DecodeState();
            // Output buffer as long as the input; only the first i chars become the final string.
            char[] cArr = new char[encrypted.length];
            state.index = 0;
            char[] cArr2 = new char[2];
            flowIndexB = (flowIndexA + 31) % 128;
            // Nothing in this loop changes state.index directly; the loop relies on the reflective
            // call at the end of each pass to move it on.
            while (state.index < encrypted.length) {
                flowIndexA = (flowIndexB + 79) % 128;
                cArr2[0] = encrypted[state.index];
                // Reads two chars per pass, so an odd-length input throws
                // ArrayIndexOutOfBoundsException on its last pass.
                cArr2[1] = encrypted[state.index + 1];
                // The running value starts fixed for every pair and drops by a fixed step after
                // each of the 16 rounds, so each pair goes through the same sequence.
                int sum = 58224;
                for (int i2 = 0; i2 < 16; i2++) {
                    char c = cArr2[1];
                    // Combines the left char with the running value and a value derived from keyA;
                    // the result feeds the helper that produces the new right char.
                    int mixed = cArr2[0] + sum ^ (cArr2[0] << 4) + (char) (int) (keyA ^ 0x3251ae5a348d7f26L);
                    int shifted = cArr2[0] >>> 5;
                    char key = keyD;
                    char n;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The Method is resolved only on a cache miss and then stored under this
                        // key, so later rounds and later calls reuse it; the second half-round
                        // uses the same key and so usually hits the cached entry.
                        Object method = ClassResolver.methodCache.get(-861845029);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ClassResolver.resolveClass((char) ((globalActionKeyTimeout
                                    < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                    3256 - View.resolveSizeAndState(0, 0, 0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 21))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(-861845029, method);
                        }
                        // A null receiver works here only because the looked-up method is static;
                        // its boxed Character result is unboxed into n.
                        n = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException, so
                        // the underlying cause is rethrown when present to keep the original error
                        // visible.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The right char is replaced first, and the left char's update below reads
                    // this new value, so the two half-rounds must stay in this order.
                    cArr2[1] = n;
                    char c2 = cArr2[0];
                    int mixed2 = cArr2[1] + sum ^ (cArr2[1] << 4) + (char) (int) (keyB ^ 0x3251ae5a348d7f26L);
                    int shifted2 = cArr2[1] >>> 5;
                    char key2 = keyC;
                    char n2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) c2;
                        Object method = ClassResolver.methodCache.get(-861845029);
                        if (method == null) {
                            char c3 = (char) TextUtils.indexOf("", "", 0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolveClass(c3,
                                    3256 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            ClassResolver.methodCache.put(-861845029, method);
                        }
                        n2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    cArr2[0] = n2;
                    sum -= 40503;
                }
                // Stores the finished pair at the same positions it was read from.
                cArr[state.index] = cArr2[0];
                cArr[state.index + 1] = cArr2[1];
                // Advances the decode position
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // A separate cache key from the per-round helper, so the two cached methods
                    // never overwrite each other.
                    Object method = ClassResolver.methodCache.get(1648528550);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ClassResolver.resolveClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 12920), View.MeasureSpec.getSize(0) + 1477,
                                Color.blue(0) + 19)).getMethod("k", Object.class, Object.class);
                        ClassResolver.methodCache.put(1648528550, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                flowIndexB = (flowIndexA + 73) % 128;
            }
            // Uses only the first i decoded chars; i larger than the input length makes this
            // constructor throw.
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable undeclared) {
            // The call never returns, but its RuntimeException return type lets this line be
            // written as a throw.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
        // here without being declared.
        throw (T) thrown;
    }

}

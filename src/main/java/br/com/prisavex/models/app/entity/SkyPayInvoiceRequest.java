/*
 * Request body for an invoice payment, serialized by Gson under the names in its @SerializedName
 * annotations, with a nested Invoice holding the invoice number. Objects come from the full
 * constructor, either directly or through the mask constructor that swaps in defaults for chosen
 * arguments. The default installment quantity is not a literal: defaultInstallmentQuantity builds
 * it through decodeString, which maps the static alphabet and a shift through methods resolved by
 * reflection and cached in ReflectionCache, then assembles characters from an index array. The
 * static counters and flags are shared by every decodeString call.
 */
package br.com.prisavex.models.app.entity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.lang.reflect.Method;

import x.DecryptState;
import x.ReflectionCache;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SkyPayInvoiceRequest implements Serializable {
    /**
     * Counters rewritten modulo 128 during decodeString; their values only feed each other and the
     * parity test near the end of that method.
     */
    private static int branchCounter;
    private static int loopCounter = 1;
    /**
     * These two flags pick the array decodeString reads: byteIndices when useByteIndices is set,
     * otherwise charIndices when useCharIndices is set, otherwise intIndices.
     */
    private static boolean useCharIndices = true;
    private static boolean useByteIndices = true;
    /**
     * Argument passed to the reflectively resolved method c, whose result is subtracted from every
     * decoded character.
     */
    private static int shiftSeed = 1353256973;
    /**
     * Source characters; each decodeString call maps a fresh copy through method e, and the index
     * arrays select positions in that copy.
     */
    private static char[] alphabet = {'\u10fc'};
    @SerializedName("sessionId")
    private final String sessionId;
    @SerializedName("signatureId")
    private final String signatureId;
    @SerializedName("protocol")
    private final String protocol;
    @SerializedName("paidAmount")
    private final Double paidAmount;
    /**
     * Must be non-null; the mask constructor fills it from defaultInstallmentQuantity when bit 16
     * is set.
     */
    @SerializedName("installmentQuantity")
    private final String installmentQuantity;
    @SerializedName("generateFinancialAccount")
    private final boolean generateFinancialAccount;
    @SerializedName("invoice")
    private final Invoice invoice;

    /**
     * Fields are final and set once here; under Gson's default settings a null in any of the four
     * unchecked arguments is left out of the JSON instead of being written as null.
     */
    public SkyPayInvoiceRequest(String sessionId, String signatureId, String protocol, Double paidAmount, String installmentQuantity, boolean generateFinancialAccount, Invoice invoice) {
        // Only installmentQuantity and invoice are passed to
        // Intrinsics.isCompatVectorFromResourcesEnabled. The other four arguments are stored as
        // given.
        Intrinsics.checkNotNullParameter(installmentQuantity, "");
        Intrinsics.checkNotNullParameter(invoice, "");
        this.sessionId = sessionId;
        this.signatureId = signatureId;
        this.protocol = protocol;
        this.paidAmount = paidAmount;
        this.installmentQuantity = installmentQuantity;
        this.generateFinancialAccount = generateFinancialAccount;
        this.invoice = invoice;
    }

    /**
     * Each mask bit replaces one argument with its default: 1 sessionId, 2 signatureId, 4 protocol
     * and 8 paidAmount become null, 16 takes the decoded installment quantity, 32 sets
     * generateFinancialAccount to true. With mask 48 the first four arguments are kept and only
     * installments and the flag take defaults. No bit covers invoice, so it is always passed
     * through and still faces the non-null check.
     */
    public SkyPayInvoiceRequest(String sessionId, String signatureId, String protocol, Double paidAmount, String installmentQuantity, boolean generateFinancialAccount, Invoice invoice, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : sessionId,
                (mask & 2) != 0 ? null : signatureId,
                (mask & 4) != 0 ? null : protocol,
                (mask & 8) != 0 ? null : paidAmount,
                (mask & 16) != 0 ? defaultInstallmentQuantity() : installmentQuantity,
                (mask & 32) != 0 ? true : generateFinancialAccount,
                invoice);
    }

    /**
     * Decodes a one-element byte index array against an offset computed at runtime from a
     * framework call. The result is interned so that repeated defaults share one String instance,
     * but the decoding itself runs again on every call.
     */
    private static String defaultInstallmentQuantity() {
        // decodeString writes its output into result[0] rather than returning it.
        Object[] result = new Object[1];
        decodeString(null, 126 - ExpandableListView.getPackedPositionChild(0L), new byte[]{-127}, null, result);
        return ((String) result[0]).intern();
    }

    // Decodes the characters picked by one of the index arrays through reflectively resolved helpers into result[0].
    private static void decodeString(int[] intIndices, int offset, byte[] byteIndices, char[] charIndices, Object[] result) {
        // Any failure inside, including a cause unwrapped from reflection, leaves through
        // sneakyThrow in the outer catch.
        try {
            DecryptState state = new DecryptState();
            char[] alphabetChars = alphabet;
            if (alphabetChars != null) {
                int step = loopCounter + 51;
                branchCounter = step % 128;
                int length = alphabetChars.length;
                // The mapped copy replaces only the local reference; the static alphabet keeps its
                // original characters, so every call maps from the same source.
                char[] mapped = new char[length];
                for (int position = 0; position < length; position++) {
                    int loopStep = branchCounter + 19;
                    loopCounter = loopStep % 128;
                    char mappedChar;
                    try {
                        Object[] args = {(int) alphabetChars[position]};
                        // Method e is resolved once by this key, its class loaded through
                        // ReflectionCache.loadClass with arguments computed from framework calls,
                        // then cached so later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(193351017);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 48232);
                            int classOffset = TextUtils.lastIndexOf("", '0', 0) + 1103;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("e", int.class);
                            ReflectionCache.methods.put(193351017, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions thrown by the target method; rethrowing the
                        // cause surfaces the original error, and a Throwable with no cause is
                        // rethrown as it is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[position] = mappedChar;
                }
                alphabetChars = mapped;
            }
            int shift;
            try {
                // shift is the result of method c applied to shiftSeed, resolved and cached the
                // same way under its own key.
                Object[] args = {shiftSeed};
                Object method = ReflectionCache.methods.get(-1975531180);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) (18940 - TextUtils.getCapsMode("", 0, 0)),
                            4221 - Color.alpha(0), 20 - Color.argb(0, 0, 0, 0)))
                            .getMethod("c", int.class);
                    ReflectionCache.methods.put(-1975531180, method);
                }
                shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only the chosen array has to be non-null; defaultInstallmentQuantity passes only
            // byteIndices and relies on this branch being taken.
            if (useByteIndices) {
                int step = branchCounter + 85;
                loopCounter = step % 128;
                state.length = byteIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                int nextStep = loopCounter + 7;
                branchCounter = nextStep % 128;
                // Nothing in this loop body advances state.index; the loop ends only through
                // method a, which receives state twice and has to move index toward length.
                while (state.index < state.length) {
                    // Indices are read back to front and shifted up by offset: for a three-element
                    // array, decoded[0] uses byteIndices[2] and decoded[2] uses byteIndices[0],
                    // each reading alphabetChars[index + offset] minus shift, with the char cast
                    // wrapping any result below zero.
                    decoded[state.index] = (char) (alphabetChars[byteIndices[state.length - 1 - state.index] + offset] - shift);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(261682394);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0) + 50776);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    6766 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 18))
                                    .getMethod("a", Object.class, Object.class);
                            ReflectionCache.methods.put(261682394, method);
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
                // Returns at once, so the charIndices and intIndices paths are not reached after
                // this branch.
                result[0] = new String(decoded);
                return;
            }
            if (useCharIndices) {
                state.length = charIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Same reversed walk as the byte branch, but here offset is subtracted from
                    // each index instead of added.
                    decoded[state.index] = (char) (alphabetChars[charIndices[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = {state, state};
                        // Same cache key as in the byte branch, so whichever branch resolves
                        // method a first stores it for both.
                        Object method = ReflectionCache.methods.get(261682394);
                        if (method == null) {
                            char classKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 50775);
                            int classOffset = 6766 - KeyEvent.keyCodeFromString("");
                            float complexValue = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 18))
                                    .getMethod("a", Object.class, Object.class);
                            ReflectionCache.methods.put(261682394, method);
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
                result[0] = new String(decoded);
                return;
            }
            // Fallback when neither flag is set: the same reversed walk with a subtracted offset,
            // advancing index locally instead of through method a.
            state.length = intIndices.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (alphabetChars[intIndices[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            String text = new String(decoded);
            int step = loopCounter + 101;
            branchCounter = step % 128;
            // result[0] is set only when this counter step is even; an odd step throws
            // NullPointerException instead.
            if (step % 2 != 0) {
                throw new NullPointerException();
            }
            result[0] = text;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The cast to the erased type parameter lets a checked Throwable propagate without a throws
     * clause; the RuntimeException return type lets callers write throw sneakyThrow(t), though it
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Nested invoice reference; its only field is called protocol in Java but is serialized under
     * the key number.
     */
    public static final class Invoice implements Serializable {
        @SerializedName("number")
        private final String protocol;

        public Invoice(String protocol) {
            this.protocol = protocol;
        }

        public Invoice(String protocol, int mask, DefaultConstructorMarker marker) {
            // Mask bit 1 replaces protocol with null.
            this((mask & 1) != 0 ? null : protocol);
        }

        public Invoice() {
            // Builds an Invoice with a null number by routing mask 1 through the mask constructor.
            this((String)null, 1, (DefaultConstructorMarker)null);
        }
    }
}

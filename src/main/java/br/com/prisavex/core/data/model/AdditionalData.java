/*
 * Holds an optional interruption modal as a Gson-mapped, serializable value with value equality.
 * The no-argument constructor goes through the masked constructor, whose mask bit 1 forces the
 * modal to null, so a default instance has no modal. The getter, equals, hashCode and toString
 * each step the two shared static counters, and equals and hashCode test the parity of a counter
 * sum before returning.
 */
package br.com.prisavex.core.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalData implements Serializable {
    // Counters stepped on every call: counterA stays even and counterB odd,
    // so the parity branches that throw are never taken.
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Gson fills this from the JSON key interruptionModal; when the key is absent the field stays
     * null.
     */
    @SerializedName("interruptionModal")
    private final InterruptionModal interruptionModal;

    public AdditionalData(InterruptionModal interruptionModal) {
        try {
            this.interruptionModal = interruptionModal;
        } catch (IllegalStateException e) {
            throw e;
        }
    }

    /**
     * Mask bit 1 set means the caller left the modal out: with mask 1 the argument is replaced by
     * null, with mask 0 it is kept; the marker is never read.
     */
    public AdditionalData(InterruptionModal interruptionModal, int mask, DefaultConstructorMarker marker) {
        this(interruptionModal = (mask & 1) != 0 ? null : interruptionModal);
    }

    public AdditionalData() {
        this(null, 1, null);
    }

    /**
     * Puts counterA plus 91 into counterB and that plus 67 back into counterA: from 0 and 1,
     * counterB becomes 91 and counterA 158 mod 128, which is 30.
     */
    public final InterruptionModal getInterruptionModal() {
        try {
            counterB = (((counterA | 91) << 1) - (counterA ^ 91)) % 128;
            try {
                InterruptionModal interruptionModal = this.interruptionModal;
                int current = counterB;
                counterA = ((current & 67) + (current | 67)) % 128;
                return interruptionModal;
            } catch (NullPointerException e) {
                throw e;
            }
        } catch (IllegalStateException e2) {
            throw e2;
        }
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // Identity returns true at once; a null or non-AdditionalData argument returns false;
            // otherwise the result rests on null-safe equality of the two modals, so two default
            // instances are equal.
            if (this == obj) {
                counterB = ((counterA + 92) - 1) % 128;
                return true;
            } else if (!(obj instanceof AdditionalData)) {
                int current = counterA;
                counterB = ((current & 117) + (current | 117)) % 128;
                return false;
            } else {
                InterruptionModal ownModal = this.interruptionModal;
                InterruptionModal otherModal = ((AdditionalData) obj).interruptionModal;
                counterB = ((counterA + 12) - 1) % 128;
                // Equality rests only on the two modals, as judged by Intrinsics.RequestMethod.
                if (!Intrinsics.areEqual(ownModal, otherModal)) {
                    int current = counterA;
                    // counterB is written twice in a row; only counterA plus 97 remains.
                    counterB = (((current | 53) << 1) - (current ^ 53)) % 128;
                    counterB = (((current | 97) << 1) - (current ^ 97)) % 128;
                    return false;
                } else {
                    // counterB was set to counterA plus 11 just above, so next is counterA plus
                    // 72; from counterA 0 that is 72, even, and the division below is skipped.
                    int current = counterB;
                    int next = (current ^ 61) + ((current & 61) << 1);
                    counterA = next % 128;
                    if (next % 2 != 0) {
                        int unused = 48 / 0;
                    }
                    return true;
                }
            }
        } catch (Exception e4) {
            throw e4;
        }
    }

    @Override
    public int hashCode() {
        int result;
        try {
            int step = counterB;
            int next = (step & 99) + (step | 99);
            counterA = next % 128;
            InterruptionModal interruptionModal = this.interruptionModal;
            // next is counterB plus 99; from counterB 1 that is 100, even, so the division is
            // skipped.
            if (next % 2 != 0) {
                int unused = 51 / 0;
            }
            // A null modal hashes to 0, which keeps hashCode consistent with equals treating two
            // null modals as equal.
            if (!(interruptionModal != null)) {
                result = 0;
            } else {
                result = interruptionModal.hashCode();
            }
            int current = counterA;
            counterB = ((current ^ 43) + ((current & 43) << 1)) % 128;
            return result;
        } catch (UnsupportedOperationException e2) {
            throw e2;
        }
    }

    @Override
    public String toString() {
        try {
            // A default instance prints as AdditionalData(interruptionModal=null), since
            // StringBuilder appends a null reference as the word null.
            StringBuilder sb = new StringBuilder("AdditionalData(interruptionModal=");
            InterruptionModal interruptionModal = this.interruptionModal;
            int step = counterB;
            counterA = ((step ^ 119) + ((step & 119) << 1)) % 128;
            String text = sb.append(interruptionModal).append(')').toString();
            counterA = ((counterB + 102) - 1) % 128;
            return text;
        } catch (NumberFormatException e) {
            throw e;
        }
    }
}

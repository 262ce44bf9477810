/*
 * An immutable request carrying a signature id and a payment date as strings; both must be
 * non-null at construction, and both feed equality, hashing and toString.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentDelayProcessRequest implements Serializable {

    private final String signatureId;
    private final String paymentDate;

    public PaymentDelayProcessRequest(String signatureId, String paymentDate) {
        // Each check throws on a null argument before any field is set, which lets hashCode call
        // hashCode on both fields without a null test.
        Intrinsics.checkNotNullParameter(signatureId, "");
        Intrinsics.checkNotNullParameter(paymentDate, "");

        this.signatureId = signatureId;
        this.paymentDate = paymentDate;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentDelayProcessRequest)) {
            return false;
        }
        PaymentDelayProcessRequest other = (PaymentDelayProcessRequest) o;
        if (!Intrinsics.areEqual((Object) this.signatureId, (Object) other.signatureId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.paymentDate, (Object) other.paymentDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: field hashes of 3 and 4 give 3 times 31 plus 4, which is 97.
        return (this.signatureId.hashCode() * 31) + this.paymentDate.hashCode();
    }

    public String toString() {
        return "PaymentDelayProcessRequest(signatureId=" + this.signatureId + ", paymentDate=" + this.paymentDate + ")";
    }
}

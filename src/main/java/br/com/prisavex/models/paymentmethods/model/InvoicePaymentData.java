/*
 * Payment data for an invoice. The constructor passes customer, signature, product and value up to
 * PaymentData and also keeps its own copies plus a reference date, so the inherited getters and
 * this class's fields hold the same values. equals and hashCode use only this class's five fields,
 * which repeat the parent's four and add the date.
 */
package br.com.prisavex.models.paymentmethods.model;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InvoicePaymentData extends PaymentData implements Serializable {
    private final String invoiceCustomerId;

    private final String inviceSignature;

    private final String invoiceProductId;

    /**
     * Duplicates PaymentData's productValue, and the constructor sets both from one argument.
     */
    private final float invoiceProductValue;

    private final Date referenceDate;

    public final Date isValidPerfMetric() {
        return this.referenceDate;
    }

    public InvoicePaymentData(String invoiceCustomerId, String inviceSignature,

                              String invoiceProductId, float invoiceProductValue, Date referenceDate) {

        // Java requires the super call first, so PaymentData's null checks on the three strings
        // run before the ones below.
        super(invoiceCustomerId, inviceSignature, invoiceProductId, invoiceProductValue);
        Intrinsics.checkNotNullParameter(invoiceCustomerId, "");
        Intrinsics.checkNotNullParameter(inviceSignature, "");
        Intrinsics.checkNotNullParameter(invoiceProductId, "");
        Intrinsics.checkNotNullParameter(referenceDate, "");
        this.invoiceCustomerId = invoiceCustomerId;
        this.inviceSignature = inviceSignature;
        this.invoiceProductId = invoiceProductId;
        this.invoiceProductValue = invoiceProductValue;
        this.referenceDate = referenceDate;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvoicePaymentData)) return false;

        InvoicePaymentData invoicePaymentData = (InvoicePaymentData) o;

        if (!Intrinsics.areEqual((Object) this.invoiceCustomerId, (Object) invoicePaymentData.invoiceCustomerId))
            return false;
        if (!Intrinsics.areEqual((Object) this.inviceSignature, (Object) invoicePaymentData.inviceSignature))
            return false;
        if (!Intrinsics.areEqual((Object) this.invoiceProductId, (Object) invoicePaymentData.invoiceProductId))
            return false;
        // Boxing to Float makes this Float.equals, which compares bit patterns. NaN equals NaN and
        // 0.0f differs from -0.0f, matching Float.hashCode below.
        if (!Intrinsics.areEqual(Float.valueOf(this.invoiceProductValue), Float.valueOf(invoicePaymentData.invoiceProductValue)))
            return false;
        // Date.equals compares the millisecond instant, so two Date objects for the same moment
        // are equal.
        if (!Intrinsics.areEqual(this.referenceDate, invoicePaymentData.referenceDate))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.invoiceCustomerId.hashCode();
        result = 31 * result + this.inviceSignature.hashCode();
        result = 31 * result + this.invoiceProductId.hashCode();
        result = 31 * result + Float.hashCode(invoiceProductValue);
        result = 31 * result + this.referenceDate.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "InvoicePaymentData(invoiceCustomerId=" + this.invoiceCustomerId + ", inviceSignature=" + this.inviceSignature + ", invoiceProductId=" + this.invoiceProductId + ", invoiceProductValue=" + invoiceProductValue + ", referenceDate=" + this.referenceDate + ")";
    }

}

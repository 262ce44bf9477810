/*
 * Immutable payload that pays one invoice across several cards. It adds sessionId and cpf_cnpj to
 * the keys of MultipleCardsPaymentRequest. Its constructor rejects null for every argument except
 * invoiceValue, a float that cannot be null.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MultipleCardsPaymentRequestV2 implements Serializable {
    @SerializedName("cpf_cnpj")
    private final String cpfCnpj;
    @SerializedName("customerId")
    private final String customerId;
    @SerializedName("invoiceId")
    private final String invoiceId;
    @SerializedName("invoiceValue")
    private final float invoiceValue;
    @SerializedName("paymentListCards")
    private final List<MultipleCreditCard> paymentListCards;
    @SerializedName("referenceDate")
    private final Date referenceDate;
    @SerializedName("sessionId")
    private final String sessionId;
    @SerializedName("signature")
    private final String signature;

    /**
     * The list is stored by reference, so entries added to it later become part of this request
     * too. The constructor does not check that the card amounts add up to invoiceValue, and an
     * empty list passes the null check.
     */
    public MultipleCardsPaymentRequestV2(String sessionId, String customerId, String invoiceId, float invoiceValue, String signature, List<MultipleCreditCard> paymentListCards, Date referenceDate, String cpfCnpj) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(invoiceId, "");
        Intrinsics.checkNotNullParameter(signature, "");
        Intrinsics.checkNotNullParameter(paymentListCards, "");
        Intrinsics.checkNotNullParameter(referenceDate, "");
        Intrinsics.checkNotNullParameter(cpfCnpj, "");
        this.sessionId = sessionId;
        this.customerId = customerId;
        this.invoiceId = invoiceId;
        this.invoiceValue = invoiceValue;
        this.signature = signature;
        this.paymentListCards = paymentListCards;
        this.referenceDate = referenceDate;
        this.cpfCnpj = cpfCnpj;
    }
}

/*
 * Payload that pays one invoice across several cards. Each entry of paymentListCards is a
 * MultipleCreditCard with its own amount, stored next to the customer id, invoice id and value,
 * reference date and signature.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class MultipleCardsPaymentRequest implements Serializable {
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("invoiceValue")
    private float invoiceValue;
    @SerializedName("paymentListCards")
    private List<MultipleCreditCard> paymentListCards;
    @SerializedName("referenceDate")
    private Date referenceDate;
    @SerializedName("signature")
    private String signature;
}

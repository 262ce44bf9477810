/*
 * Carries one invoice payment with a single card: customer, invoice id and value, installments,
 * gateway id, gateway card id and token, cvv, reference date, save-card flag and signature. Each
 * field goes under the JSON key in its @SerializedName.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public final class CreditCardPaymentRequest implements Serializable {
    @SerializedName("customerId")
    private String customerId;
    @SerializedName("cvv")
    private String cvv;
    @SerializedName("gatewayCreditCardId")
    private String gatewayCreditCardId;
    @SerializedName("gatewayCreditCardToken")
    private String gatewayCreditCardToken;
    @SerializedName("gatewayId")
    private int gatewayId;
    @SerializedName("installments")
    private int installments;
    @SerializedName("invoiceId")
    private String invoiceId;
    @SerializedName("invoiceValue")
    private float invoiceValue;
    @SerializedName("referenceDate")
    private Date referenceDate;
    @SerializedName("saveCard")
    private boolean saveCard;
    @SerializedName("signature")
    private String signature;
}

/*
 * Immutable payload for paying an invoice with one card. It holds the keys of
 * CreditCardPaymentRequest plus sessionId and cpf_cnpj. The full constructor takes all thirteen
 * values and rejects null for every object argument except gatewayCreditCardId, which may stay
 * null. The mask constructor fills defaults for five arguments and then delegates to it, so
 * instances from either constructor pass the same null checks.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import br.com.prisavex.models.paymentmethods.api.Gateways;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreditCardPaymentRequestV2 implements Serializable {
    @SerializedName("cpf_cnpj")
    private final String cpfCnpj;
    @SerializedName("customerId")
    private final String customerId;
    @SerializedName("cvv")
    private final String cvv;
    @SerializedName("gatewayCreditCardId")
    private final String gatewayCreditCardId;
    @SerializedName("gatewayCreditCardToken")
    private final String gatewayCreditCardToken;
    @SerializedName("gatewayId")
    private final int gatewayId;
    @SerializedName("installments")
    private final int installments;
    @SerializedName("invoiceId")
    private final String invoiceId;
    @SerializedName("invoiceValue")
    private final float invoiceValue;
    @SerializedName("referenceDate")
    private final Date referenceDate;
    @SerializedName("saveCard")
    private final boolean saveCard;
    @SerializedName("sessionId")
    private final String sessionId;
    @SerializedName("signature")
    private final String signature;

    /**
     * invoiceValue, installments and gatewayId get no range check here, so zero or negative values
     * are stored as given.
     */
    public CreditCardPaymentRequestV2(String sessionId, String customerId, String signature, String invoiceId, float invoiceValue, int installments, int gatewayId, String gatewayCreditCardId, String gatewayCreditCardToken, boolean saveCard, String cvv, Date referenceDate, String cpfCnpj) {
        Intrinsics.checkNotNullParameter(sessionId, "");
        Intrinsics.checkNotNullParameter(customerId, "");
        Intrinsics.checkNotNullParameter(signature, "");
        Intrinsics.checkNotNullParameter(invoiceId, "");
        Intrinsics.checkNotNullParameter(gatewayCreditCardToken, "");
        Intrinsics.checkNotNullParameter(cvv, "");
        Intrinsics.checkNotNullParameter(referenceDate, "");
        Intrinsics.checkNotNullParameter(cpfCnpj, "");
        this.sessionId = sessionId;
        this.customerId = customerId;
        this.signature = signature;
        this.invoiceId = invoiceId;
        this.invoiceValue = invoiceValue;
        this.installments = installments;
        this.gatewayId = gatewayId;
        this.gatewayCreditCardId = gatewayCreditCardId;
        this.gatewayCreditCardToken = gatewayCreditCardToken;
        this.saveCard = saveCard;
        this.cvv = cvv;
        this.referenceDate = referenceDate;
        this.cpfCnpj = cpfCnpj;
    }

    // Every parameter whose bit is set in mask takes its default value
    public CreditCardPaymentRequestV2(String sessionId, String customerId, String signature, String invoiceId, float invoiceValue, int installments, int gatewayId, String gatewayCreditCardId, String gatewayCreditCardToken, boolean saveCard, String cvv, Date referenceDate, String cpfCnpj, int mask, DefaultConstructorMarker marker) {
        // Only bits 32 to 512 are read. They cover installments, gatewayId, gatewayCreditCardId,
        // gatewayCreditCardToken and saveCard, so the first five and last three arguments are
        // always taken as passed. Example: mask 672 is 32+128+512, which gives one installment, a
        // null card id and saveCard false, while gatewayId and the token keep their passed values.
        // Bit 256 puts in an empty token, and an empty token passes the non-null check.
        this(sessionId, customerId, signature, invoiceId, invoiceValue, (mask & 32) != 0 ? 1 : installments, (mask & 64) != 0 ? Gateways.MP_GATEWAY_ID.getId() : gatewayId, (mask & 128) != 0 ? null : gatewayCreditCardId, (mask & 256) != 0 ? "" : gatewayCreditCardToken, (mask & 512) != 0 ? false : saveCard, cvv, referenceDate, cpfCnpj);
    }
}

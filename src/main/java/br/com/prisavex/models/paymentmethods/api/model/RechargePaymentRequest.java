/*
 * Immutable payload for a recharge paid with a list of cards. It holds cpf, the pre and final
 * recharge ids, value, type, descriptor, signature, sessionId and the MultipleCreditCard entries.
 * Every field is set once in the constructor.
 */
package br.com.prisavex.models.paymentmethods.api.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RechargePaymentRequest implements Serializable {
    @SerializedName("cpf")
    private final String cpf;
    @SerializedName("paymentListCards")
    private final List<MultipleCreditCard> paymentListCards;
    @SerializedName("rechargeDescriptor")
    private final String rechargeDescriptor;
    @SerializedName("rechargeId")
    private final String rechargeId;
    @SerializedName("rechargeIdPre")
    private final String rechargeIdPre;
    @SerializedName("rechargeType")
    private final String rechargeType;
    @SerializedName("rechargeValue")
    private final float rechargeValue;
    @SerializedName("sessionId")
    private final String sessionId;
    @SerializedName("signature")
    private final String signature;

    /**
     * Unlike the other requests that carry a sessionId, sessionId and rechargeDescriptor are not
     * null-checked here and may be stored as null. cpf, both ids, type, signature and the card
     * list must be non-null. rechargeValue gets no range check, and the list is kept by reference.
     */
    public RechargePaymentRequest(String sessionId, String cpf, String rechargeIdPre, String rechargeId, float rechargeValue, String rechargeType, String rechargeDescriptor, String signature, List<MultipleCreditCard> paymentListCards) {
        Intrinsics.checkNotNullParameter(cpf, "");
        Intrinsics.checkNotNullParameter(rechargeIdPre, "");
        Intrinsics.checkNotNullParameter(rechargeId, "");
        Intrinsics.checkNotNullParameter(rechargeType, "");
        Intrinsics.checkNotNullParameter(signature, "");
        Intrinsics.checkNotNullParameter(paymentListCards, "");
        this.sessionId = sessionId;
        this.cpf = cpf;
        this.rechargeIdPre = rechargeIdPre;
        this.rechargeId = rechargeId;
        this.rechargeValue = rechargeValue;
        this.rechargeType = rechargeType;
        this.rechargeDescriptor = rechargeDescriptor;
        this.signature = signature;
        this.paymentListCards = paymentListCards;
    }
}

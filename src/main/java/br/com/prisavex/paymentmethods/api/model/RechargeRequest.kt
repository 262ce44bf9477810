/*
 * Carries the request body for a card recharge, identified by cpf, rechargeId, type and signature,
 * with the charge split over the listed PaymentCard entries; only rechargeDescriptor may be null.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RechargeRequest(
    @SerializedName("cpf") private val cpf: String,
    @SerializedName("rechargeId") private val rechargeId: String,
    @SerializedName("rechargeValue") private val rechargeValue: Float,
    @SerializedName("rechargeType") private val rechargeType: String,
    @SerializedName("rechargeDescriptor") private val rechargeDescriptor: String?,
    @SerializedName("signature") private val signature: String,
    @SerializedName("paymentListCards") private val paymentListCards: List<PaymentCard>
) : Serializable

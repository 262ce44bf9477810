/*
 * Carries the request body for paying one invoice with a single card. Optional fields default to
 * one installment, the gateway id from Gateways, no saved-card id, an empty token and not saving
 * the card.
 */
package br.com.prisavex.paymentmethods.api.model

import br.com.prisavex.models.paymentmethods.api.Gateways
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class InvoiceCreditCardRequest(
    @SerializedName("customerId") private val customerId: String,
    @SerializedName("signature") private val signature: String,
    @SerializedName("invoiceId") private val invoiceId: String,
    @SerializedName("invoiceValue") private val invoiceValue: Float,
    @SerializedName("installments") private val installments: Int = 1,
    @SerializedName("gatewayId") private val gatewayId: String = Gateways.MP_GATEWAY_ID.id.toString(),
    @SerializedName("gatewayCreditCardId") private val gatewayCreditCardId: String? = null,
    @SerializedName("gatewayCreditCardToken") private val gatewayCreditCardToken: String = "",
    @SerializedName("saveCard") private val saveCard: Boolean = false,
    @SerializedName("cvv") private val cvv: String,
    @SerializedName("referenceDate") private val referenceDate: Date
) : Serializable

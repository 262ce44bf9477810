/*
 * Carries the request body for paying one invoice split across several cards. Each PaymentCard in
 * the list gives its own amount and either a token or a saved-card id.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class MultipleCardsInvoiceRequest(
    @SerializedName("customerId") private val customerId: String,
    @SerializedName("invoiceId") private val invoiceId: String,
    @SerializedName("invoiceValue") private val invoiceValue: Float,
    @SerializedName("signature") private val signature: String,
    @SerializedName("paymentListCards") private val paymentListCards: List<PaymentCard>,
    @SerializedName("referenceDate") private val referenceDate: Date
) : Serializable

/*
 * Receives the payment result; every field starts as null and Gson fills only those present in the
 * reply.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class InvoiceResponse : Serializable {
    @SerializedName("orderId") val orderId: String? = null
    @SerializedName("cards") val cards: List<SuccessfulCard>? = null
    @SerializedName("createdAt") val createdAt: Date? = null
    @SerializedName("status") private val status: String? = null
}

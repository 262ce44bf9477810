/*
 * Serializable order summary with the product, amount, creation time, the cards used and a
 * signature, all nullable.
 */
package br.com.prisavex.selfcare.data.model

import br.com.prisavex.paymentmethods.api.model.SuccessfulCard
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

class OrderDetails : Serializable {

    @SerializedName("orderId")
    val orderId: String? = null

    @SerializedName("productDescription")
    val productDescription: String? = null

    @SerializedName("amount")
    val amount: Float? = null

    /**
     * There is no JsonAdapter here, so the Gson instance's own date handling applies, unlike
     * tokenExpiration in AuthorizationResponse.
     */
    @SerializedName("createdAt")
    val createdAt: Date? = null

    @SerializedName("cards")
    val cards: List<SuccessfulCard>? = null

    @SerializedName("signature")
    val signature: String? = null
}

/*
 * Wraps raw card data, with type "card", as the body of the gateway token call.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TokenRequest(
    @SerializedName("type") private val type: String = "card",
    @SerializedName("card") private val card: CreditCard2
) : Serializable

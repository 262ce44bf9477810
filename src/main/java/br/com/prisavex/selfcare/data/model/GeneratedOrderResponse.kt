/*
 * Serializable result of generating an order: the new order id, its creation time as raw text, and
 * a success flag that reads false when absent.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GeneratedOrderResponse : Serializable {

    @SerializedName("orderId")
    val orderId: String? = ""

    @SerializedName("generatedAt")
    val generatedAt: String? = null

    @SerializedName("success")
    val success: Boolean = false
}

/*
 * Gson response holding only the orderId, which is null when the key is absent.
 */
package br.com.prisavex.selfcare.features.optional.response

import com.google.gson.annotations.SerializedName

class OrderInfo {
    @SerializedName("orderId")
    var orderId: String? = null
        private set
}

/*
 * Bank entry parsed from JSON, with flags for agency digits and success screens. It is
 * Serializable so it can be passed in a bundle.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Bank(
        @SerializedName("id") var id: String?,
        @SerializedName("name") var name: String,
        @SerializedName("hasAgencyDigit") var hasAgencyDigit: Boolean,
        @SerializedName("showSuccessScreen") var showSuccessScreen: Boolean,
        @SerializedName("bankCode") var bankCode: String?
) : Serializable

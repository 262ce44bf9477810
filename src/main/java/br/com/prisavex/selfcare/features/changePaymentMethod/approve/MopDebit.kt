/*
 * Carries the chosen bank and account to the approve screen as a Serializable fragment argument,
 * with JSON names matching the property names.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.approve

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An empty agencyDigit means no agency digit, and the screen then shows the agency alone.
 */
data class MopDebit(
    @SerializedName("bankId") var bankId: String,
    @SerializedName("bankName") var bankName: String,
    @SerializedName("agencyDigit") var agencyDigit: String,
    @SerializedName("agencyId") var agencyId: String,
    @SerializedName("account") var account: String,
    @SerializedName("accountDigit") var accountDigit: String
) : Serializable

/*
 * Request body for registering a debit account. It uses MopDebit's JSON names without bankName,
 * and agencyDigit is non-null here.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.model

import com.google.gson.annotations.SerializedName

data class RegisterDebitRequest(
    @SerializedName("bankId") val bankId: String,
    @SerializedName("agencyDigit") val agencyDigit: String,
    @SerializedName("agencyId") val agencyId: String,
    @SerializedName("account") val account: String,
    @SerializedName("accountDigit") val accountDigit: String
)

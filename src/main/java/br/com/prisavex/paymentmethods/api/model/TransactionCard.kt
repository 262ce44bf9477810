/*
 * Gson model of one card in a transaction result: its brand flag, first and last digits, and
 * outcome. The JSON key "success" is read into isTransactionSuccessful.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TransactionCard(
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String? = null,
    @SerializedName("firstSixDigits")
    val firstSixDigit: String? = null,
    @SerializedName("success")
    val isTransactionSuccessful: Boolean = false
) : Serializable

/*
 * Card data for an approved payment, read from JSON by Gson. @SerializedName ties each property to
 * its JSON key. Three properties have names that differ from their keys, and every property has a
 * default value.
 */
package br.com.prisavex.paymentmethods.api.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuccessfulCard(
    @SerializedName("amount")
    val amount: Float = 0f,
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String? = null,
    @SerializedName("firstSixDigits")
    val firstSixDigit: String? = null,
    @SerializedName("partnerUniqueSequentialNumber")
    val uniqueSequential: String? = null,
    @SerializedName("transactionAuthorizationCode")
    val authorizationCode: String? = null
) : Serializable

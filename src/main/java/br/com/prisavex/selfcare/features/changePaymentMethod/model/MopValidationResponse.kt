/*
 * Result of validating a payment method: a success flag plus an optional error text.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.model

import com.google.gson.annotations.SerializedName

data class MopValidationResponse(
    @SerializedName("IsSuccess") var isSuccess: Boolean,
    @SerializedName("Error") var error: String?
)

/*
 * Body for validating a one-time code; flow defaults to REGISTER, and Gson writes document as
 * customerId and signature as mainSignature.
 */
package br.com.prisavex.models.authentication.requests.otp

import com.google.gson.annotations.SerializedName

data class OtpValidationRequest(
    val flow: OtpRequestFlow = OtpRequestFlow.REGISTER,
    val code: String,
    @SerializedName("customerId")
    val document: String? = null,
    @SerializedName("mainSignature")
    val signature: String? = null
)

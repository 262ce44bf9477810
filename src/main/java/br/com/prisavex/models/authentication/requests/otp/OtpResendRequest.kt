/*
 * Request body for resending a one-time code within a flow; Gson writes document under the key
 * customerId and signature under mainSignature.
 */
package br.com.prisavex.models.authentication.requests.otp

import com.google.gson.annotations.SerializedName

data class OtpResendRequest(
    val flow: OtpRequestFlow,
    @SerializedName("customerId")
    val document: String? = null,
    @SerializedName("mainSignature")
    val signature: String? = null,
    val type: OtpResendType? = null,
    val email: String? = null,
    val phoneNumber: String? = null
)

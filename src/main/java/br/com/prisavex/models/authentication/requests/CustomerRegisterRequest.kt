/*
 * Carries registration data; Gson writes document as "documentNumber" and signature as
 * "mainSignature".
 */
package br.com.prisavex.models.authentication.requests

import com.google.gson.annotations.SerializedName

data class CustomerRegisterRequest(
    val type: String,
    val password: String,

    @SerializedName(value = "documentNumber")
    val document: String,

    @SerializedName(value = "mainSignature")
    val signature: String
)

/*
 * Carries the result of a credential check; every field is nullable.
 */
package br.com.prisavex.models.authentication.responses

import com.google.gson.annotations.SerializedName

data class CredentialVerificationResponse(

    @SerializedName("signature")
    val signatureId: String?,

    val email: String?,

    val telephoneNumber: String?,

    val status: String?
)

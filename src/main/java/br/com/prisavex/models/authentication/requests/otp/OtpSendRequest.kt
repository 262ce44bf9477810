/*
 * Holds an optional email and telephone number, both defaulting to null.
 */
package br.com.prisavex.models.authentication.requests.otp

data class OtpSendRequest(
        val email: String? = null,
        val telephoneNumber: String? = null
)

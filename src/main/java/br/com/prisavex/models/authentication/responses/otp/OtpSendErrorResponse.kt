/*
 * Error body for a failed OTP send, with optional nested ErrorDetails.
 */
package br.com.prisavex.models.authentication.responses.otp

data class OtpSendErrorResponse(
    val code: String,
    val message: String,
    val details: String,
    val status: Int,
    val error: ErrorDetails? = null
)

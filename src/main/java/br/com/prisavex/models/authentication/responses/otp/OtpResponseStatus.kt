/*
 * Outcome of an OTP reply: one Success object, or an Error carrying an OtpErrorFlow.
 */
package br.com.prisavex.models.authentication.responses.otp

sealed interface OtpResponseStatus {
    object Success: OtpResponseStatus
    data class Error(val type: OtpErrorFlow): OtpResponseStatus
}

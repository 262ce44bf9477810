/*
 * Reply to an OTP send, holding only whether it was done.
 */
package br.com.prisavex.models.authentication.responses.otp

data class OtpSendResponse(val done: Boolean)

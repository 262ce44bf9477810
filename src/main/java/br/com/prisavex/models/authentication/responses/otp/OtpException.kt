/*
 * Exception that carries an OtpErrorFlow value for callers to branch on.
 */
package br.com.prisavex.models.authentication.responses.otp

data class OtpException(val flow: OtpErrorFlow) : Exception()

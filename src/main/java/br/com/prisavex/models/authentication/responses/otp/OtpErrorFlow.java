/*
 * Ways an OTP check fails: invalid, expired, or locked after attempts.
 */
package br.com.prisavex.models.authentication.responses.otp;

public enum OtpErrorFlow {
    INVALID_OTP,
    EXPIRED_OTP,
    MAX_ATTEMPTS_LOCK
}

/*
 * Channels for resending an OTP, email or sms, named in lowercase.
 */
package br.com.prisavex.models.authentication.requests.otp;

public enum OtpResendType {
    email,
    sms
}

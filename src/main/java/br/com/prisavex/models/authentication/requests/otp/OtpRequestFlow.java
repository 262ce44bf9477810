/*
 * Flows that request an OTP: registration, password change, passwordless login.
 */
package br.com.prisavex.models.authentication.requests.otp;

public enum OtpRequestFlow {
    REGISTER,
    CHANGE_PASSWORD,
    LOGIN_WITHOUT_PASSWORD
}

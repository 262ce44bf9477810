/*
 * Declares four login steps, USERNAME through NO_PASSWORD_OTP, with ordinals 0 to 3.
 */
package br.com.prisavex.authenticator.util;

public enum LoginStep {
    USERNAME,
    PASSWORD,
    CHOOSE_SIGNATURE,
    NO_PASSWORD_OTP
}

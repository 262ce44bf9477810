/*
 * Declares two password-change steps: OTP has ordinal 0 and UPDATE_PASSWORD has ordinal 1.
 */
package br.com.prisavex.authenticator.util;

public enum ChangePasswordStep {
    OTP,
    UPDATE_PASSWORD
}

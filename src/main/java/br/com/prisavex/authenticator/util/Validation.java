/*
 * Names two OTP actions, resend and validate, each with a fixed string from getValue.
 */
package br.com.prisavex.authenticator.util;

public enum Validation {

    RESEND ("resend"),
    VALIDATE_OTP ("validateOTP");

    private final String value;

    Validation(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}

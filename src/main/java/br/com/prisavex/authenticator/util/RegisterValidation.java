/*
 * Pairs five registration fields with fixed labels from getValue. The labels mix lowercase keys
 * such as email with the Portuguese label Nome for NAME.
 */
package br.com.prisavex.authenticator.util;

public enum RegisterValidation {
    EMAIL ("email"),
    PHONE ("phone"),
    ONE_TIME_PASSWORD ("One Time Password"),
    NAME ("Nome"),
    AVATAR ("avatar");

    private final String value;

    RegisterValidation(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}

/*
 * Holds a single constant, CONTACT_DOC_USER, whose getValue returns the fixed label "Doc user".
 */
package br.com.prisavex.authenticator.util;

public enum ContactValidation {
    CONTACT_DOC_USER ("Doc user");

    private final String value;

    ContactValidation(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }

}

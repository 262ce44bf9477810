/*
 * Maps contact kinds to type labels. The label for PHONE is "Telefone", which differs from
 * TitleContact's title for the same kind.
 */
package br.com.prisavex.authenticator.util;

public enum TypeContact {
    EMAIL ("Email"),
    PHONE ("Telefone");

    private final String value;

    TypeContact(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}

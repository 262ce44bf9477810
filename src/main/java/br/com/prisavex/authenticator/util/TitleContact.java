/*
 * Supplies display titles for contact kinds. getValue returns "E-mail" for EMAIL and "Celular" for
 * PHONE.
 */
package br.com.prisavex.authenticator.util;

public enum TitleContact {
    EMAIL ("E-mail"),
    PHONE ("Celular");

    private final String value;

    TitleContact(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}

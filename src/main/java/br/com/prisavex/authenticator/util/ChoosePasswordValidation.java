/*
 * Pairs three validation choices with fixed labels from getValue. EMAIL and PHONE use short
 * lowercase keys, while ONE_TIME_PASSWORD uses a spaced phrase.
 */
package br.com.prisavex.authenticator.util;

public enum ChoosePasswordValidation {

    EMAIL ("mail"),
    PHONE ("phone"),
    ONE_TIME_PASSWORD ("One Time Password");


    private final String value;

    ChoosePasswordValidation(String s) {
        value = s;
    }

    public final String getValue() {
        return value;
    }
}

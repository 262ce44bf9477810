/*
 * Maps input kinds to ints through getValue. PHONE is 0 and EMAIL is 1, so the values do not match
 * the ordinals.
 */
package br.com.prisavex.authenticator.util;

public enum InputData {
    EMAIL (1),
    PHONE (0);

    private final int value;

    InputData(int i) {
        this.value = i;
    }

    public final int getValue() {
        return value;
    }
}

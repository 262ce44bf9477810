/*
 * Stores one int passed to the constructor and has no accessor or setter.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class IntHolder {

    private int value;

    public IntHolder(int value) {
        this.value = value;
    }
}

/*
 * Holds a read-only int set once at construction and returned by getValue.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class IntValueHolder {
    private int value;

    public IntValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

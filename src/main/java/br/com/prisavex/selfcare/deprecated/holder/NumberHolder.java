/*
 * Stores a final int id given to the constructor and has no accessor.
 */
package br.com.prisavex.selfcare.deprecated.holder;

public class NumberHolder {
    private final int id;

    public NumberHolder(int id) {
        this.id = id;
    }
}

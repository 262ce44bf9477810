/*
 * Contract for a resettable view switched by a boxed Boolean, so a null argument compiles.
 */
package br.com.prisavex.selfcare.presentation;

public interface EnableView {

    void reset();

    void setEnabled(Boolean enabled);
}

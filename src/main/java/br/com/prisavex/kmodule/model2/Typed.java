/*
 * Declares getType, the one method reporting an object's MessageType.
 */
package br.com.prisavex.kmodule.model2;

public interface Typed {
    MessageType getType();
}

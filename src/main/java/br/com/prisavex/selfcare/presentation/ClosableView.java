/*
 * Single-method contract for something the caller can close.
 */
package br.com.prisavex.selfcare.presentation;

public interface ClosableView {

    void close();
}

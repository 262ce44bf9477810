/*
 * Single-method contract for something the caller can refresh.
 */
package br.com.prisavex.selfcare.presentation;

public interface RefreshableView {

    void refresh();
}

/*
 * Contract with paired open and close operations.
 */
package br.com.prisavex.selfcare.presentation;

public interface OpenCloseView {

    void open();

    void close();
}

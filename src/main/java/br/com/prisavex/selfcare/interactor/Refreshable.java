/*
 * A single void refresh call that takes no arguments and reports no result.
 */
package br.com.prisavex.selfcare.interactor;

public interface Refreshable {
    void refresh();
}

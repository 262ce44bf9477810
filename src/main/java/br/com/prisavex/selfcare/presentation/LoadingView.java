/*
 * Contract with paired show and hide operations.
 */
package br.com.prisavex.selfcare.presentation;

public interface LoadingView {

    void show();

    void hide();
}

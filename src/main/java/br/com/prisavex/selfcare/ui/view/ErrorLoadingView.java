/*
 * Adds nothing to LoadingView, so implementers supply only its four methods.
 */
package br.com.prisavex.selfcare.ui.view;

public interface ErrorLoadingView extends LoadingView {

}

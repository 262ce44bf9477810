/*
 * Base contract for loading indicators, which several other views in this package extend.
 */
package br.com.prisavex.selfcare.ui.view;

public interface LoadingView {

    void showLoadingMessage(String message);

    void showLoading();

    void hideLoading();

    void saveLoadingState();

}

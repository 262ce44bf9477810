/*
 * Keeps the error and loading view passed in and declares no behaviour of its own.
 */
package br.com.prisavex.selfcare.presenter;

public class SimplePresenter implements br.com.prisavex.selfcare.presentation.ViewMarker {

    private br.com.prisavex.selfcare.ui.view.ErrorLoadingView view;

    public SimplePresenter (br.com.prisavex.selfcare.ui.view.ErrorLoadingView loadingView) {
        this.view = loadingView;
    }
}

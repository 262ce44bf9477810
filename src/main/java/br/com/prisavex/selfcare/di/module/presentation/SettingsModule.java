/*
 * Holds the error-loading view and builds the settings presenter: a new SimplePresenter around the
 * view passed to createSettingsPresenter, not the stored one.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.presentation.ViewMarker;
import br.com.prisavex.selfcare.presenter.SimplePresenter;
import br.com.prisavex.selfcare.ui.view.ErrorLoadingView;

public class SettingsModule {

    private ErrorLoadingView view;

    public SettingsModule(ErrorLoadingView view) {
        this.view = view;
    }

    public ErrorLoadingView getView() {
        return view;
    }

    public ViewMarker createSettingsPresenter(ErrorLoadingView view) {
        return new SimplePresenter(view);
    }
}

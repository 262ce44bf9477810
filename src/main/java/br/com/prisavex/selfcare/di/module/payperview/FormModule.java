/*
 * Holds one FormView and builds a CardPaymentPresenter, typed as FormFieldsView, from a view, a
 * DeviceInteractor and SessionSettings. Only getView returns the stored view, and providePresenter
 * uses its argument instead.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.DeviceInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.FormFieldsView;
import br.com.prisavex.selfcare.presenter.CardPaymentPresenter;
import br.com.prisavex.selfcare.ui.view.FormView;

public class FormModule {
    private FormView view;

    public FormModule(FormView view) {
        this.view = view;
    }

    public FormView getView() {
        return view;
    }

    /**
     * Returns a new presenter on each call.
     */
    public FormFieldsView providePresenter(
            FormView view,
            DeviceInteractor deviceInteractor,
            SessionSettings sessionSettings
    ) {
        return new CardPaymentPresenter(view, deviceInteractor, sessionSettings);
    }
}

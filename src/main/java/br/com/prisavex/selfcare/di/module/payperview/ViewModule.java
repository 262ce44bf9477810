package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.deprecated.presenter.impl.InvoiceChangeDatePresenter;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.LoadingView;
import br.com.prisavex.selfcare.ui.view.ScreenView;

/**
 * Keeps the payment-date screen's ScreenView and builds its InvoiceChangeDatePresenter. A new
 * presenter is made per call.
 */
public class ViewModule {

    private ScreenView view;

    public ViewModule(ScreenView view) {
        this.view = view;
    }

    public ScreenView getView() {
        return view;
    }

    public LoadingView createPresenter(ScreenView view, AccountInteractor accountInteractor, SessionSettings sessionSettings) {
        return new InvoiceChangeDatePresenter(view, accountInteractor, sessionSettings);
    }
}

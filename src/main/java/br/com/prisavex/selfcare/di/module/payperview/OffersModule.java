/*
 * Holds one OffersView and builds a ContentPresenter, typed as AccountView, from a view, a
 * BillInteractor, an AccountInteractor and SessionSettings. getView returns the stored view, while
 * providePresenter uses its own view argument instead.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.BillInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.AccountView;
import br.com.prisavex.selfcare.presenter.ContentPresenter;
import br.com.prisavex.selfcare.ui.view.OffersView;

public class OffersModule {
    private OffersView view;

    public OffersModule(OffersView view) {
        this.view = view;
    }

    public OffersView getView() {
        return view;
    }

    /**
     * Each call constructs a new presenter rather than returning a shared one.
     */
    public AccountView providePresenter(
            OffersView view,
            BillInteractor billInteractor,
            AccountInteractor accountInteractor,
            SessionSettings sessionSettings
    ) {
        return new ContentPresenter(view, billInteractor, accountInteractor, sessionSettings);
    }
}

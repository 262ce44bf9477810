/*
 * Holds the invoice-history screen's view and builds its presenter. getView returns the view given
 * to the constructor. createDetailsPresenter wraps the passed view, interactors and session
 * settings in a new InvoiceHistoryPresenter on every call.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.presentation.EnableView;
import br.com.prisavex.selfcare.presenter.InvoiceHistoryPresenter;
import br.com.prisavex.selfcare.ui.view.HistoryView;

public class DetailsModule {


    private HistoryView view;

    public DetailsModule(HistoryView view) {
        this.view = view;
    }

    public HistoryView getView() {
        return view;
    }

    public EnableView createDetailsPresenter(HistoryView view, SearchInteractor searchInteractor, AccountInteractor accountInteractor, SessionSettings sessionSettings) {
        return new InvoiceHistoryPresenter(view, searchInteractor, accountInteractor, sessionSettings);
    }
}

/*
 * Keeps the overdue view given to its constructor and builds the invoice presenter.
 * createInvoicePresenter wraps the view, search interactor, preferences and account interactor it
 * is given in a new CardListPresenterImpl on each call, using the view parameter rather than the
 * stored field.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.data.preferences.AppPreferences;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.presentation.FlagView;
import br.com.prisavex.selfcare.presenter.CardListPresenterImpl;
import br.com.prisavex.selfcare.ui.view.OverdueView;

public class InvoiceModule {

    private OverdueView view;

    public InvoiceModule(OverdueView view) {
        this.view = view;
    }

    public OverdueView getView() {
        return view;
    }


    public FlagView createInvoicePresenter(OverdueView view, SearchInteractor searchInteractor, AppPreferences appPreferences, AccountInteractor accountInteractor) {
        return new CardListPresenterImpl(view, searchInteractor, appPreferences, accountInteractor);
    }
}

/*
 * Holds the boleto view for the payment screen. createPaymentPresenter builds a new
 * InvoiceDueDatePresenterImpl from the view and search interactor it is given, not from the stored
 * field.
 */
package br.com.prisavex.selfcare.di.module.presentation;

import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.presentation.ValueDisplayView;
import br.com.prisavex.selfcare.presenter.InvoiceDueDatePresenterImpl;
import br.com.prisavex.selfcare.ui.view.BoletoView;

public class PaymentViewModule {

    private BoletoView view;

    public PaymentViewModule(BoletoView view) {
        this.view = view;
    }

    public BoletoView getView() {
        return view;
    }

    public ValueDisplayView createPaymentPresenter(BoletoView view, SearchInteractor searchInteractor) {
        return new InvoiceDueDatePresenterImpl(view, searchInteractor);
    }
}

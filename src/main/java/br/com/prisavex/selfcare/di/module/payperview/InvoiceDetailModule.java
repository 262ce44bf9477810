/*
 * Holds one InvoiceDetailView and builds a CategoryPresenter, typed as MessageView, from a view
 * alone. getView returns the stored view, while providePresenter uses the view it is given.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.presentation.MessageView;
import br.com.prisavex.selfcare.presenter.CategoryPresenter;
import br.com.prisavex.selfcare.ui.view.InvoiceDetailView;

public class InvoiceDetailModule {
    private InvoiceDetailView view;

    public InvoiceDetailModule(InvoiceDetailView view) {
        this.view = view;
    }

    public InvoiceDetailView getView() {
        return view;
    }

    public MessageView providePresenter(
            InvoiceDetailView view
    ) {
        return new CategoryPresenter(view);
    }
}

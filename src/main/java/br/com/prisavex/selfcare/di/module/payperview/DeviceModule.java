/*
 * Keeps a PaymentDetailView for later lookup and creates a new ProductPricePresenter, typed as
 * AmountView, from a view and an AccountInteractor on each createPresenter call.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.AmountView;
import br.com.prisavex.selfcare.presenter.ProductPricePresenter;
import br.com.prisavex.selfcare.ui.view.PaymentDetailView;

public class DeviceModule {

    private PaymentDetailView view;

    public DeviceModule(PaymentDetailView view) {
        this.view = view;
    }

    public PaymentDetailView getView() {
        return view;
    }

    /**
     * Uses the view argument, not the stored field, so the caller decides which view the presenter
     * is bound to.
     */
    public AmountView createPresenter(PaymentDetailView view, AccountInteractor interactor) {
        return new ProductPricePresenter(view, interactor);
    }
}

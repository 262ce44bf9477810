/*
 * Stores a PaymentView2 and builds a new ProductInfoPresenter, typed as CardPairView, from a view
 * and an AccountInteractor on each createPresenter call.
 */
package br.com.prisavex.selfcare.di.module.payperview;

import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.presentation.CardPairView;
import br.com.prisavex.selfcare.presenter.ProductInfoPresenter;
import br.com.prisavex.selfcare.ui.view.PaymentView2;

public class RatingModule {

    private PaymentView2 view;

    public RatingModule(PaymentView2 view) {
        this.view = view;
    }

    public PaymentView2 getView() {
        return view;
    }

    /**
     * Binds the presenter to the view argument, not the stored field.
     */
    public CardPairView createPresenter(PaymentView2 view, AccountInteractor interactor) {
        return new ProductInfoPresenter(view, interactor);
    }
}

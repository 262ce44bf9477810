/*
 * Keeps a pair of package offers and pushes them to a payment view. setPrimaryData fills current
 * and showCard fills next. reset renders the current offer through a fixed series of view calls,
 * and refresh sends both offers as a pair with current first. The getters cross over:
 * getPrimaryCard returns next and getSecondaryCard returns current.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.CardPairView;
import br.com.prisavex.selfcare.ui.view.ProductInfoView;

import java.io.Serializable;

public class ProductInfoPresenter implements CardPairView {
    private rx.internal.util.SubscriptionList subscriptions;
    private PackageOffer current;
    private PackageOffer next;
    private AccountInteractor interactor;
    private ProductInfoView view;

    public ProductInfoPresenter(ProductInfoView view, AccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void reset() {

        // Nothing is shown until setPrimaryData has stored a PackageOffer; values of other types
        // leave current unchanged.
        if (this.current != null) {
            view.showPayment(current);
            view.showPaymentSuccess(current);
            view.showPaymentPending(current);
            view.showPaymentDetail(current);
            // The final price is formatted as currency without a symbol, then passed through
            // String.valueOf before reaching the view.
            view.showPaymentError(String.valueOf(FormatUtils.formatCurrencyNoSymbol(current.getFinalPrice())));
            view.showPaymentForm();
        }
    }

    @Override
    public void showCard(Serializable value) {
        if (value instanceof PackageOffer) {
            this.next = (PackageOffer) value;
        }
    }

    @Override
    public void setPrimaryData(Serializable value) {
        if (value instanceof PackageOffer) {
            this.current = (PackageOffer) value;
        }
    }

    @Override
    public PackageOffer getPrimaryCard() {
        return next;
    }

    @Override
    public PackageOffer getSecondaryCard() {
        return current;
    }

    @Override
    public void refresh() {
        // Either side of the pair may be null if its setter never received a PackageOffer.
        view.showPaymentPair(getSecondaryCard(), getPrimaryCard());
    }
}

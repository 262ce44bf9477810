/*
 * Holds a current and a next package offer and shows them on a price detail view. showValue fills
 * next and bindValue fills current, each only for a PackageOffer value. reset renders next through
 * six view calls. setAmount sends both offers as a pair without reading its amount argument.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.deprecated.helper.FormatUtils;
import br.com.prisavex.selfcare.interactor.AccountInteractor;
import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.AmountView;
import br.com.prisavex.selfcare.ui.view.ProductPriceView;

import java.io.Serializable;

public class ProductPricePresenter implements AmountView {

    private rx.internal.util.SubscriptionList subscriptions;
    private PackageOffer current;
    private PackageOffer next;
    private AccountInteractor interactor;
    private ProductPriceView view;

    public ProductPricePresenter(ProductPriceView view, AccountInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
        this.subscriptions = new rx.internal.util.SubscriptionList();
    }

    @Override
    public void reset() {

        // reset reads next, the offer from showValue, so it does nothing until showValue has
        // received a PackageOffer.
        if (this.next != null) {
            view.showDetailItem(next);
            view.showDetail(next);
            view.showDetailStatus(next);
            view.showDetailHistory(next);
            // The final price goes out as currency text without a symbol, and the title color is
            // passed along as it is.
            view.showDetailError(FormatUtils.formatCurrencyNoSymbol(next.getFinalPrice()));
            view.showDetailMessage(next.getTitleColor());
        }
    }

    @Override
    public void setAmount(Double amount) {
        // The pair is sent as current then next, and either may be null.
        view.showDetailPair(getCard(), getOtherCard());
    }

    @Override
    public void showValue(Serializable value) {
        if (value instanceof PackageOffer) {
            this.next = (PackageOffer) value;
        }
    }

    @Override
    public void bindValue(Serializable value) {
        if (value instanceof PackageOffer) {
            this.current = (PackageOffer) value;
        }
    }

    @Override
    public PackageOffer getCard() {
        return current;
    }

    @Override
    public PackageOffer getOtherCard() {
        return next;
    }
}

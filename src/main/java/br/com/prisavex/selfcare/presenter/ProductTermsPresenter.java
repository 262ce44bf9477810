/*
 * Keeps a current and a next package offer and shows the current one on a charge view. showSummary
 * sets current and bindSummary sets next; values that are not a PackageOffer are ignored. reset
 * passes the long description, hides the charge and then shows it, all for the current offer.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.SummaryDataView;
import br.com.prisavex.selfcare.ui.view.ChargeView;

import java.io.Serializable;

public class ProductTermsPresenter implements SummaryDataView {

    private ChargeView view;
    private PackageOffer current;
    private PackageOffer next;

    public ProductTermsPresenter(ChargeView view) {
        this.view = view;
    }

    @Override
    public void reset() {

        // Both blocks check current, so with no offer stored reset does nothing. When an offer is
        // stored, the show call always follows the hide call.
        if (this.current != null) {
            view.showChargeError(current.getLongDescription());
            view.hideCharge(current);
        }
        if (this.current != null) {
            view.showCharge(current);
        }
    }

    @Override
    public void showSummary(Serializable value) {
        if (value instanceof PackageOffer) {
            this.current = (PackageOffer) value;
        }
    }

    @Override
    public void bindSummary(Serializable value) {
        if (value instanceof PackageOffer) {
            this.next = (PackageOffer) value;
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

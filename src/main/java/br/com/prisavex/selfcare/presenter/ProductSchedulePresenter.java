/*
 * Stores two package offers and renders the current one's equipment data on a schedule view.
 * showTotals sets current and bindTotals sets next, each only for a PackageOffer value. reset
 * sends the equipment description, then the offer itself, then its equipment and additional
 * equipment lists, in that order.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.TotalsView;
import br.com.prisavex.selfcare.ui.view.ProductScheduleView;

import java.io.Serializable;

public class ProductSchedulePresenter implements TotalsView {

    private ProductScheduleView view;
    private PackageOffer current;
    private PackageOffer next;

    public ProductSchedulePresenter(ProductScheduleView view) {
        this.view = view;
    }

    @Override
    public void reset() {

        // Without a stored current offer, reset makes no view calls.
        if (this.current != null) {
            view.showPlanName(current.getEquipmentsDescription());
            view.showPlan(current);
            view.showPlanChoices(current.getEquipments(), current.getEquipmentAdditionals());
        }
    }

    @Override
    public void showTotals(Serializable value) {
        if (value instanceof PackageOffer) {
            this.current = (PackageOffer) value;
        }
    }

    @Override
    public void bindTotals(Serializable value) {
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

/*
 * Stores two package offers passed in as Serializable values and renders the current one on an
 * invoice view. showDetails sets current and bindDetails sets next. Values of any other type are
 * ignored and leave the previous offer in place. reset shows current and, when it has advantages,
 * lists them as well.
 */
package br.com.prisavex.selfcare.presenter;

import br.com.prisavex.selfcare.model.PackageOffer;
import br.com.prisavex.selfcare.presentation.ListDataView;
import br.com.prisavex.selfcare.ui.view.InvoiceView;

import java.io.Serializable;

public class ProductOptionsPresenter implements ListDataView {
    private PackageOffer current;
    private PackageOffer next;
    private InvoiceView view;

    public ProductOptionsPresenter(InvoiceView view) {
        this.view = view;
    }

    @Override
    public void reset() {

        if (this.current != null) {

            view.showInvoice(current);
            // A null or empty advantages list skips the list call, so only the invoice itself is
            // shown.
            if (this.current.getAdvantages() != null && this.current.getAdvantages().size() > 0) {
                view.showInvoices(current.getAdvantages());
            }
        }
    }

    @Override
    public void showDetails(Serializable value) {
        if (value instanceof PackageOffer) {
            this.current = (PackageOffer) value;
        }
    }

    @Override
    public void bindDetails(Serializable value) {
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

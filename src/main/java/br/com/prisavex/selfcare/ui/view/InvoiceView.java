/*
 * Contract for a view that shows one PackageOffer and a list of Advantage entries.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.Advantage;
import br.com.prisavex.selfcare.model.PackageOffer;

import java.util.List;

public interface InvoiceView {

    void showInvoice(PackageOffer packageOffer);

    void showInvoices(List<Advantage> advantageList);

}

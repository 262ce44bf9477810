/*
 * Declares search lookups over rx.Observable. listNearby takes a primitive double that cannot be
 * null, and listSuggestions emits PaymentSummary, the same element type as
 * AccountInteractor.listAddresses.
 */
package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.InvoiceDocument;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.model.PaymentSummary;

import java.util.List;

public interface SearchInteractor {
    rx.Observable<List<Invoice>> listNearby(double bounds);

    rx.Observable<PaymentEligibility> getSearchSettings();

    rx.Observable<List<PaymentSummary>> listSuggestions(String query);

    rx.Observable<InvoiceDocument> getProgramDetails(String crid, String addresses);
}

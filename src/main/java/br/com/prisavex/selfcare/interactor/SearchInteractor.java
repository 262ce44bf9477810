package br.com.prisavex.selfcare.interactor;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.InvoiceDocument;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.model.PaymentSummary;

import java.util.List;

public interface SearchInteractor {
    /**
     * listNearby takes a single primitive double, so a missing value cannot be passed as null.
     */
    e.e_2<List<Invoice>> listNearby(double bounds);

    e.e_2<PaymentEligibility> getSearchSettings();

    e.e_2<List<PaymentSummary>> listSuggestions(String query);

    e.e_2<InvoiceDocument> getProgramDetails(String crid, String addresses);
}

/*
 * Runs invoice queries against the Api for the session's currently selected signature. Each call
 * reads both the signature id and the access token from SessionSettings when it is invoked, so a
 * logged-in profile with a selected signature is a precondition. Results are returned as the Api
 * produces them, with no mapping or scheduler setup.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.deprecated.model.Invoice;
import br.com.prisavex.selfcare.model.InvoiceDocument;
import br.com.prisavex.selfcare.model.PaymentEligibility;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.SearchInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;

import java.util.List;

public class InvoiceInteractor implements SearchInteractor {

    private Api api;
    private final SessionSettings session;


    public InvoiceInteractor(Api api, SessionSettings session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public rx.Observable<List<Invoice>> listNearby(double balanceAmount) {
        return api.getInvoiceSummary(session.getCurrentProfile().getSelectedSignature().getId(), balanceAmount,
                session.getCurrentProfile().getAccessToken());
    }

    @Override
    public rx.Observable<List<PaymentSummary>> listSuggestions(String invoiceNumber) {
        return api.getInvoiceDetails(session.getCurrentProfile().getSelectedSignature().getId(), invoiceNumber,
                session.getCurrentProfile().getAccessToken());
    }

    @Override
    public rx.Observable<PaymentEligibility> getSearchSettings() {
        return api.getEligibleAndRequestConnection(session.getCurrentProfile().getSelectedSignature().getId(),
                session.getCurrentProfile().getAccessToken());
    }

    @Override
    public rx.Observable<InvoiceDocument> getProgramDetails(String authToken, String signatureNumber) {
        // Unlike the other methods, this one takes the token and signature number from the caller
        // instead of the session, and the Api receives them in signature-then-token order.
        return api.getPdf(signatureNumber, authToken);
    }

}

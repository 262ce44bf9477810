/*
 * Contract for a view that toggles a loading indicator, shows an error message and lists payment
 * summaries.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PaymentSummary;

import java.util.List;

public interface BoletoView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showPaymentSummaries(List<PaymentSummary> detailGroups);
}

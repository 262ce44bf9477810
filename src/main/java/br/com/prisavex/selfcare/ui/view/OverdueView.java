/*
 * Contract for an overdue charges list with a retry state, on top of LoadingView.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.PaymentSummary;

import java.util.List;

public interface OverdueView extends LoadingView{

    void showOverdueList(List<PaymentSummary> overdueCharges);

    void showRetry();

}

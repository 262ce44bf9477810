/*
 * Contract for an invoice history list with an empty state, plus the loading calls of LoadingView.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.deprecated.model.Invoice;

import java.util.List;

public interface HistoryView extends LoadingView{

    void showHistory(List<Invoice> invoiceHistoryList);

    void showHistoryEmpty();

    void hideHistoryEmpty();

}

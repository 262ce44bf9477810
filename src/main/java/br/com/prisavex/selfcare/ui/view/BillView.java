/*
 * Contract for a view that displays an order request and confirms it, both calls taking the same
 * OrderRequest type.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.model.OrderRequest;

public interface BillView {

    void showOrderRequest(OrderRequest orderRequest);

    void confirmOrderRequest(OrderRequest orderRequest);
}

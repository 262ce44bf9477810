package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.util.payment.CardBrand;

public interface ErrorView {

    void showOrderError(String orderId);

    void showCardBrand(CardBrand cardBrand);

    void showPaymentError(String orderId);

    void showPaymentOut(String paymentOutId);

    /**
     * Takes a message string, while the order and payment error calls take an order id.
     */
    void showPixError(String paymentErrorInPixMessage);
}

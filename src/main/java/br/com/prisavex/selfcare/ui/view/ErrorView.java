/*
 * Contract for error display: title, message, detail, action and card-brand item must be
 * implemented, while the order, card-brand, payment, payment-out and pix hooks default to doing
 * nothing.
 */
package br.com.prisavex.selfcare.ui.view;

import br.com.prisavex.selfcare.util.payment.CardBrand;

public interface ErrorView {

    /**
     * Empty default bodies let implementers override only the hooks their screen uses.
     */
    default void showOrderError(String orderId) {
    }

    default void showCardBrand(CardBrand cardBrand) {
    }

    default void showPaymentError(String orderId) {
    }

    default void showPaymentOut(String paymentOutId) {
    }

    default void showPixError(String paymentErrorInPixMessage) {
    }

    void showErrorTitle(String title);

    void showErrorMessage(String message);

    void showErrorDetail(String message);

    void showErrorItem(CardBrand brand);

    void showErrorAction(String message);
}

package br.com.prisavex.paymentmethods

/**
 * A screen of the payment methods module, driven by its presenter.
 * @param <T> The type of the presenter.
 */
interface PaymentCallback<T : PaymentItem> {
    /**
     * The presenter that drives this screen; the presenter sets itself here when it is built.
     */
    var presenter: T
}

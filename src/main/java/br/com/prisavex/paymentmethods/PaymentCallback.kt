package br.com.prisavex.paymentmethods

/**
 * Receives the item selected by the payment methods module.
 * @param <T> The type of item to be selected.
 */
interface PaymentCallback<T : PaymentItem> {
    /**
     * This method must implement what would be done with the selected item.
     * @param item The item selected by the Payment Methods Module.
     */
    fun onPayment(item: T)
}

package br.com.prisavex.paymentmethods.ui

/**
 * Callbacks a payment screen implements; none takes arguments or returns data.
 */
interface PaymentView {

    fun showPaymentMethods()

    fun showError()

    fun hideLoading()

    fun close()
}

package br.com.prisavex.paymentmethods.ui

/**
 * Told which field of the typed card failed validation; none takes arguments or returns data.
 */
interface PaymentView {

    fun showCardNumberError()

    fun showCardholderNameError()

    fun showExpiryDateError()

    fun showCvvError()
}

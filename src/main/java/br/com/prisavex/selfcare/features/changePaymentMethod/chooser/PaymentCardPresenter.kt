/*
 * Presenter for the payment card screen, handling toolbar setup and per-type content.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser

interface PaymentCardPresenter {
    fun start()
    fun loadPaymentType(paymentType: MopPaymentType)
}

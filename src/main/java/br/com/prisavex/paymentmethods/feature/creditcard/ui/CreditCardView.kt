/*
 * Screen contract the credit-card presenter drives: it exposes the card input and shows the
 * amount, loading state, the finished order, and charge or token failures.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import br.com.prisavex.paymentmethods.PaymentCallback
import br.com.prisavex.paymentmethods.payment.PaymentOrder
import br.com.prisavex.paymentmethods.ui.PaymentView

internal interface CreditCardView : PaymentCallback<CreditCardPresenter> {

    val cardView: PaymentView
    fun showAmount(amount: Float)
    fun showPayment(payment: PaymentOrder)
    fun showError(error: Throwable)
    fun showLoading()
    fun showFailure(error: Throwable)
    fun hideLoading()
}

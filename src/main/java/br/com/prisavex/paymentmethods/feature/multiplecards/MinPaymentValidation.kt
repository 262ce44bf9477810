/*
 * When invoked, passes the presenter's minimum card payment to the listener as the remaining
 * value.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener

internal class MinPaymentValidation(private val paymentValueHandler: CardsListener,
                           private val presenter: MultipleCardsPresenter2<*>): ()-> Unit{
    override fun invoke() {
        // The minimum is read from the presenter at each call, not when this object is built.
        paymentValueHandler.onRemainingValue(presenter.minCardPayment)
    }
}

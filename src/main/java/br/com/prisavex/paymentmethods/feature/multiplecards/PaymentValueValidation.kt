/*
 * When invoked, tells the listener that a payment value was added; it keeps no state of its own.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener

class PaymentValueValidation(private val paymentValueHandler: CardsListener): ()->Unit{
    override fun invoke() {
        paymentValueHandler.onAddedValue()
    }
}

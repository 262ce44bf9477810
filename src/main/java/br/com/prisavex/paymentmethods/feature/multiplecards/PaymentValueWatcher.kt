/*
 * Parses a currency string into an amount and passes it, with the listener, to the presenter for
 * distribution.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import br.com.prisavex.paymentmethods.utils.parseCurrency

internal class PaymentValueWatcher(private val presenter: MultipleCardsPresenter2<*>): (CardsListener, String)->Unit{
    override fun invoke(handler: CardsListener, valueString: String) {
        // Parsing happens before the call, so the presenter receives only the parsed amount.
        presenter.distributePaymentValue(handler, valueString.parseCurrency())
    }
}

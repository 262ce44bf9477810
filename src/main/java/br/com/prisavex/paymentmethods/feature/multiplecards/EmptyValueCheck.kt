/*
 * Reports an empty payment value to the card input's handler when invoked; a null handler means
 * nothing happens.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import br.com.prisavex.paymentmethods.payment.CreditCardPayment

internal class EmptyValueCheck(private val cardInput: CreditCardPayment): () -> Unit {

    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            onEmptyValue()
        }
    }
}

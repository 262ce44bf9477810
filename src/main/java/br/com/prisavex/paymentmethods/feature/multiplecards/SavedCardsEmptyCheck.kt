/*
 * Reports an empty value to the saved card's handler when invoked; a null handler means nothing
 * happens.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import br.com.prisavex.paymentmethods.payment.SavedCardPayment

internal class SavedCardsEmptyCheck(private val cardInput: SavedCardPayment): ()-> Unit {

    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            onEmptyValue()
        }
    }
}

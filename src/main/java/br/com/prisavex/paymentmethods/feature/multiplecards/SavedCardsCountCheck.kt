/*
 * Reports an added value to the saved card's handler, then adds one to a shared count of valid
 * cards.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import kotlin.jvm.internal.Ref
import br.com.prisavex.paymentmethods.payment.SavedCardPayment

internal class SavedCardsCountCheck(private val cardInput: SavedCardPayment,
                           private val validCardsCount: Ref.IntRef): ()-> Unit {

    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            onAddedValue()
        }
        // The count grows even with no handler, and each call adds one again, so invoking twice
        // for one card counts it twice.
        validCardsCount.element = validCardsCount.element + 1
    }
}

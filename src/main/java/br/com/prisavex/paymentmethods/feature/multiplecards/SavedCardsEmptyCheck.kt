package br.com.prisavex.paymentmethods.feature.multiplecards

import x.SavedCardInput

class SavedCardsEmptyCheck(private val cardInput: SavedCardInput): ()-> Unit {

    /**
     * A card input without a value handler makes this a no-op.
     */
    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            amount
        }
    }
}

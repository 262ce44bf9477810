package br.com.prisavex.paymentmethods.feature.multiplecards

import x.CardInput

class EmptyValueCheck(private val cardInput: CardInput): () -> Unit {

    /**
     * Does nothing when the card input has no value handler.
     */
    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            amount
        }
    }
}

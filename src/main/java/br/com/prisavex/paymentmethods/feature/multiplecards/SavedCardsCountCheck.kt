package br.com.prisavex.paymentmethods.feature.multiplecards

import kotlin.jvm.internal.Ref
import x.SavedCardInput

class SavedCardsCountCheck(private val cardInput: SavedCardInput,
                           private val validCardsCount: Ref.IntRef): ()-> Unit {

    /**
     * The count rises by one on every call, even without a value handler.
     */
    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            validate()
        }
        validCardsCount.element = validCardsCount.element + 1
    }
}

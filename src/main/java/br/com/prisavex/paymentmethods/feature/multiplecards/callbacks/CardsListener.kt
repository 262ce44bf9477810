package br.com.prisavex.paymentmethods.feature.multiplecards.callbacks

import java.math.BigDecimal

/**
 * Callbacks for card value edits and adding or removing cards.
 */
interface CardsListener {

    fun onCardValueChanged(value: BigDecimal)

    fun onRemainingValueChanged(value: BigDecimal)

    fun onAddCard()

    fun onRemoveCard()

}

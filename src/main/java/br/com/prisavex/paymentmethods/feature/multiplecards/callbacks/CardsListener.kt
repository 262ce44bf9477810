/*
 * Callback for card value events: updated and remaining amounts, plus argument-free added and
 * empty signals.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards.callbacks

import java.math.BigDecimal

interface CardsListener {

    fun onValueUpdated(value: BigDecimal)

    fun onRemainingValue(value: BigDecimal)

    fun onAddedValue()

    fun onEmptyValue()

}

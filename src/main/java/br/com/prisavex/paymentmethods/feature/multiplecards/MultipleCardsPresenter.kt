/*
 * Declares the actions the multiple-cards presenter takes: saving, adding, selecting or removing
 * cards by position, and value changes tagged with a position and whether they belong to a new
 * credit card.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import android.widget.EditText
import br.com.prisavex.paymentmethods.PaymentItem
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import java.math.BigDecimal

internal interface MultipleCardsPresenter : PaymentItem {

    fun onSaveCard()

    fun onAddCard()

    fun bindValueField(callback: CardsListener, valueField: EditText)

    fun onValueChanged(value: BigDecimal, position: Int, isCreditCard: Boolean)

    fun onAddCardClicked()

    fun onCardRemoved(position: Int)

    fun onCardSelected(position: Int)
}

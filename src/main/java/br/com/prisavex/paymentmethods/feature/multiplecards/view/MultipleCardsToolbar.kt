/*
 * Toolbar that shows an invoice total and a running amount for multiple-card payment.
 * setPaymentValue sets both fields to the full total in coral. Each later onAmountChanged call
 * replaces the running field with total minus the reported amount and recolours it by comparing
 * the two.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.AmountListener
import br.com.prisavex.paymentmethods.utils.formatCurrency

import kotlinx.android.synthetic.main.toolbar_multiple_cards.view.*

import java.math.BigDecimal

internal class MultipleCardsToolbar(context: Context, attrs: AttributeSet) : Toolbar(context, attrs), AmountListener {

    init {
        // Inflates the layout into this toolbar so the synthetic txt_invoice_value and
        // txt_amount_remaining lookups resolve; any method touching them needs this to have run.
        View.inflate(context, R.layout.toolbar_multiple_cards, this)
    }

    override fun onAmountChanged(amountRemaining: BigDecimal, totalPaymentValue: BigDecimal) {
        // The shown value is the difference, not amountRemaining itself: total 100.00 and
        // amountRemaining 30.00 display 70.00; amountRemaining 100.00 displays 0.00 in green.
        val formattedValue = totalPaymentValue.subtract(amountRemaining).formatCurrency()

        txt_amount_remaining.text = formattedValue
        // Green when the amounts match, purple when exceeded, coral otherwise
        txt_amount_remaining.setTextColor(
            when {
                // compareTo ignores scale, so 100.0 vs 100.00 counts as a match. The > check
                // uses compareTo.
                amountRemaining.compareTo(totalPaymentValue) == 0 -> ContextCompat.getColor(context, R.color.light_green)
                amountRemaining > totalPaymentValue -> ContextCompat.getColor(context, R.color.purple)
                else -> ContextCompat.getColor(context, R.color.coral_two)
            }
        )
    }

    /**
     * Both text views get the same formatted total, and the colour is reset to coral, matching the
     * else branch of onAmountChanged.
     */
    fun setPaymentValue(value: BigDecimal) {
        value.formatCurrency().run {
            txt_invoice_value.text = this
            txt_amount_remaining.text = this
            txt_amount_remaining.setTextColor(ContextCompat.getColor(context, R.color.coral_two))
        }
    }

}

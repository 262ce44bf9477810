/*
 * Pairs a saved credit card with a mutable amount to charge on it, starting at zero, and an
 * optional mutable CardsListener.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.api.model.SavedCreditCard
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import java.math.BigDecimal

internal data class SavedCardPayment(
    var paymentValueHandler: CardsListener? = null,
    val savedCreditCard: SavedCreditCard,
    var paymentValue: BigDecimal = BigDecimal("0.0")
)

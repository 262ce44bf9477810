/*
 * Mutable holder for one card's share of a payment: the card, the value charged to it, whether to
 * save it and an optional nickname, plus optional PaymentView and CardsListener references.
 */
package br.com.prisavex.paymentmethods.payment

import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.feature.multiplecards.callbacks.CardsListener
import br.com.prisavex.paymentmethods.ui.PaymentView
import java.math.BigDecimal

internal data class CreditCardPayment(
    var cardErrorListener: PaymentView? = null,

    var paymentValueHandler: CardsListener? = null,

    var creditCard: CreditCard2 = CreditCard2(),
    var paymentValue: BigDecimal = BigDecimal("0.0"),
    var saveCard: Boolean = true,
    var cardNickname: String? = null
)

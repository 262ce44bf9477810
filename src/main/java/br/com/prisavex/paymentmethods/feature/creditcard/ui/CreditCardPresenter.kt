/*
 * Contract the card fragment calls: submit entered card data, detach on destroy, and look up the
 * brand that sizes the CVV field.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import br.com.prisavex.paymentmethods.PaymentItem
import br.com.prisavex.paymentmethods.api.model.CreditCard2
import br.com.prisavex.paymentmethods.feature.creditcard.view.CardBrand

internal interface CreditCardPresenter : PaymentItem {
    fun submitCardData(creditCard: CreditCard2)
    fun detachView()
    fun getCvvFieldLength(cardNumber: String): CardBrand?
}

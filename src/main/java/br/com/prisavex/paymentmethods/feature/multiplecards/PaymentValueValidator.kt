/*
 * Reports an added value to the card input's handler, then marks the shared payment-value flag
 * true.
 */
package br.com.prisavex.paymentmethods.feature.multiplecards

import kotlin.jvm.internal.Ref
import br.com.prisavex.paymentmethods.payment.CreditCardPayment

internal class PaymentValueValidator(private val cardInput: CreditCardPayment,
                            private val isPaymentValueValid: Ref.BooleanRef): ()-> Unit{

    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            onAddedValue()
        }
        // The flag is set even when the handler is null.
        isPaymentValueValid.element = true
    }
}

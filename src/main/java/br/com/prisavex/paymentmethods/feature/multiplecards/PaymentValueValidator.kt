package br.com.prisavex.paymentmethods.feature.multiplecards

import kotlin.jvm.internal.Ref
import x.CardInput

class PaymentValueValidator(private val cardInput: CardInput,
                            private val isPaymentValueValid: Ref.BooleanRef): ()-> Unit{

    /**
     * The flag becomes true even when the card has no value handler.
     */
    override fun invoke() {
        cardInput.paymentValueHandler?.run {
            validate()
        }
        isPaymentValueValid.element = true
    }
}

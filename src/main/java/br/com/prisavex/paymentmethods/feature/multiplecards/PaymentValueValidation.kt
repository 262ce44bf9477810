package br.com.prisavex.paymentmethods.feature.multiplecards

import x.PaymentValueHandler

class PaymentValueValidation(private val paymentValueHandler: PaymentValueHandler): ()->Unit{
    /**
     * Delegates entirely to the handler and touches no flag or counter.
     */
    override fun invoke() {
        paymentValueHandler.validate()
    }
}

package br.com.prisavex.paymentmethods.feature.multiplecards

import x.PaymentValueHandler

class MinPaymentValidation(private val paymentValueHandler: PaymentValueHandler,
                           private val presenter: MultipleCreditCardPresenterImpl): ()-> Unit{
    /**
     * Overwrites the entered amount with the remainder the presenter computes at call time.
     */
    override fun invoke() {
        paymentValueHandler.amount = presenter.remainderPayment()
    }
}

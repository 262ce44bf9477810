package br.com.prisavex.paymentmethods.feature.multiplecards

import x.DecimalParser
import x.PaymentValueHandler

class PaymentValueWatcher(private val presenter: MultipleCreditCardPresenterImpl): (PaymentValueHandler, String)->Unit{
    /**
     * The field text is parsed first, so the presenter only ever validates numbers.
     */
    override fun invoke(handler: PaymentValueHandler, valueString: String) {
        presenter.validateValue(handler, DecimalParser.parse(valueString))
    }
}

/*
 * Holds a PaymentCardView and, each time create is called, builds a PaymentCardPresenterImpl bound
 * to it, exposed only as PaymentCardPresenter.
 */
package br.com.prisavex.selfcare.features.changePaymentMethod.chooser.di

import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.PaymentCardPresenter
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.PaymentCardPresenterImpl
import br.com.prisavex.selfcare.features.changePaymentMethod.chooser.PaymentCardView

class ChooserSubviewProvider(private val view: PaymentCardView) {
    fun create(): PaymentCardPresenter = PaymentCardPresenterImpl(view)

}

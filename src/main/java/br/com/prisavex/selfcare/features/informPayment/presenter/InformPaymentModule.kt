/*
 * Dagger module that binds SentReceiptPresenterImpl to the SentReceiptPresenter type and holds the
 * SentReceiptView given when the component is built.
 */
package br.com.prisavex.selfcare.features.informPayment.presenter

import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenter
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenterImpl
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptView
import dagger.Module
import dagger.Provides

@Module
class InformPaymentModule(val view: SentReceiptView) {
    /**
     * Returns the Dagger-built implementation unchanged, so injection points depend only on the
     * interface.
     */
    @Provides
    fun asPresenter(presenter: SentReceiptPresenterImpl) : SentReceiptPresenter = presenter

}

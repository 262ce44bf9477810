package br.com.prisavex.selfcare.features.informPayment.presenter

import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenter
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptPresenterImpl
import br.com.prisavex.selfcare.features.informPayment.sentreceipt.SentReceiptView

class InformPaymentModule(val view: SentReceiptView) {
    /**
     * Binds SentReceiptPresenterImpl to its interface, so injection sites ask only for
     * SentReceiptPresenter.
     */
    fun asPresenter(presenter: SentReceiptPresenterImpl) : SentReceiptPresenter = presenter

}

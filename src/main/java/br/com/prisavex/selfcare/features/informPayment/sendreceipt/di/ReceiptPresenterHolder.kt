/*
 * Holds a SendReceiptView and hands back a SendReceiptPresenterImpl typed as SendReceiptPresenter,
 * returning the same instance unchanged.
 */
package br.com.prisavex.selfcare.features.informPayment.sendreceipt.di

import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptPresenter
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptPresenterImpl
import br.com.prisavex.selfcare.features.informPayment.sendreceipt.SendReceiptView

class ReceiptPresenterHolder(val view: SendReceiptView) {

    fun asPresenter(presenter: SendReceiptPresenterImpl): SendReceiptPresenter = presenter

}

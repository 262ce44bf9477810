/*
 * Holds the receipt detail view and exposes the concrete presenter under its
 * ReceiptDetailPresenter interface, returning the instance it is given unchanged.
 */
package br.com.prisavex.selfcare.features.receipts.di.detail

import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailPresenter
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailPresenterImpl
import br.com.prisavex.selfcare.features.receipts.ui.detail.ReceiptDetailView

class DetailModule(val view: ReceiptDetailView) {
    fun providePresenter(presenterImplementation: ReceiptDetailPresenterImpl): ReceiptDetailPresenter = presenterImplementation
}

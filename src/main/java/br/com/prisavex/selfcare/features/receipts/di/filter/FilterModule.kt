/*
 * Holds the receipt filter view and returns the supplied ReceiptFilterPresenterImpl as its
 * ReceiptFilterPresenter interface, without wrapping it.
 */
package br.com.prisavex.selfcare.features.receipts.di.filter

import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterPresenter
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterPresenterImpl
import br.com.prisavex.selfcare.features.receipts.ui.filter.ReceiptFilterView

class FilterModule(
    val view: ReceiptFilterView
) {
    fun providePresenter(presenter: ReceiptFilterPresenterImpl): ReceiptFilterPresenter {
        return presenter
    }
}

/*
 * Supplies the receipt list screen's dependencies: the presenter, a default filter and a mapper,
 * all built around the list view it holds.
 */
package br.com.prisavex.selfcare.features.receipts.di.list

import br.com.prisavex.selfcare.features.receipts.model.ReceiptMapper
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListModule
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListPresenter
import br.com.prisavex.selfcare.features.receipts.ui.receiptlist.ReceiptListView

class ListModule(
    val view: ReceiptListView
) {

    /**
     * The given ReceiptListModule is returned as the presenter, so it must implement
     * ReceiptListPresenter.
     */
    fun providePresenter(presenter: ReceiptListModule): ReceiptListPresenter {
        return presenter
    }

    /**
     * The list starts sorted newest first; each call builds a new filter.
     */
    fun provideDefaultFilter(): ReceiptFilter {
        return ReceiptFilter(SortType.NEWEST)
    }

    /**
     * Each call returns a new ReceiptMapper, but its date formats live in the companion object and
     * are shared across instances.
     */
    fun provideMapper(): ReceiptMapper {
        return ReceiptMapper()
    }
}

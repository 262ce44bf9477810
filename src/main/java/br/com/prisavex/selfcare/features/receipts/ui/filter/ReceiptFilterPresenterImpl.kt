/*
 * Holds the filter screen's state. start sets up the view and builds the default sort options, and
 * setFilter marks the chip for the incoming filter. onApplyFilter turns the view's current
 * selection into a new ReceiptFilter.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter

import br.com.prisavex.selfcare.features.receipts.ui.filter.components.FilterSectionChip
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.DefaultSortOptions
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType
import java.io.Serializable

class ReceiptFilterPresenterImpl(private val view: ReceiptFilterView): ReceiptFilterPresenter {

    private lateinit var currentFilter: ReceiptFilter

    /**
     * Null until start runs; while it is null, selectSortChip does nothing.
     */
    private var sortSection: FilterSectionChip<SortType>? = null

    override fun start() {
        view.setupToolbar()
        view.setupHomeButton()
        initSortSection()
    }

    private fun initSortSection() {
        sortSection = DefaultSortOptions()
    }

    override fun setFilter(currentFilter: Serializable?) {
        currentFilter?.let {
            // Any non-null argument must be a ReceiptFilter; anything else throws
            // ClassCastException.
            val receiptFilter: ReceiptFilter = it as ReceiptFilter
            this.currentFilter = receiptFilter
            selectSortChip(receiptFilter)
        }
    }

    override fun onApplyFilter() {
        val sortTypeFiltered = view.getSelectedSortType()

        // With nothing selected, neither the filter nor the tracking call happens, and the screen
        // stays open.
        sortTypeFiltered?.let { type ->
            view.applyFilterAndClose(ReceiptFilter(type))
            view.trackSortSelection(type)
        }
    }

    private fun selectSortChip(receiptFilter: ReceiptFilter) {
        sortSection?.let {
            // This is the index in chips.values iteration order, or -1 when the sort type is
            // absent. With values NEWEST then OLDEST, OLDEST gives 1.
            val position = it.chips.values.indexOf(receiptFilter.sortType)
            view.showSortSection(it, position)
        }
    }
}

/*
 * What the filter presenter needs from its screen: toolbar and home button setup, the sort section
 * with a preselected position, the current choice, and closing with tracking.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter

import br.com.prisavex.selfcare.features.receipts.ui.filter.components.FilterSectionChip
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.ReceiptFilter
import br.com.prisavex.selfcare.features.receipts.ui.filter.sort.SortType

interface ReceiptFilterView {
    fun setupToolbar()
    fun setupHomeButton()
    fun applyFilterAndClose(receiptFilter: ReceiptFilter)
    fun showSortSection(sortSectionFilter: FilterSectionChip<SortType>, position: Int)
    /**
     * Null means no usable selection, and the presenter then applies nothing.
     */
    fun getSelectedSortType(): SortType?
    fun trackSortSelection(sortTypeFiltered: SortType)
}

/*
 * Offers newest and oldest sorting as chips, newest first, so position 0 gives NEWEST and position
 * 1 gives OLDEST.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.sort

import br.com.prisavex.selfcare.R
import java.util.LinkedHashMap

class DefaultSortOptions : SortOptionsBase() {

    override val chips: LinkedHashMap<Int, SortType>
        get() = options

    override fun populateChips() {
        options[R.string.receipt_filter_sort_by_newest] = SortType.NEWEST
        options[R.string.receipt_filter_sort_by_oldest] = SortType.OLDEST
    }

}

/*
 * Supplies chips as string resource ids mapped to values, in display order.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.components

import java.util.LinkedHashMap

interface FilterSectionChip<Value> {
    val chips: LinkedHashMap<Int, Value>
    fun populateChips()
}

/*
 * Fills the shared options map during construction, so subclasses only state what goes in it and
 * chips is already filled once the object exists.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.sort

import br.com.prisavex.selfcare.features.receipts.ui.filter.components.FilterSectionChip
import java.util.LinkedHashMap

abstract class SortOptionsBase : FilterSectionChip<SortType> {

    protected val options: LinkedHashMap<Int, SortType> = linkedMapOf()

    init {
        populateChips()
    }

}

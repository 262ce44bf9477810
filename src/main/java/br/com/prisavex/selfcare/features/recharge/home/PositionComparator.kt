/*
 * Comparator that orders sections by ascending relevance, used before they are rendered.
 */
package br.com.prisavex.selfcare.features.recharge.home

import br.com.prisavex.selfcare.data.model.Section
import java.util.Comparator

internal object PositionComparator : Comparator<Section> {
    override fun compare(o1: Section, o2: Section): Int {
        // Both relevances must be non-null, or !! throws; for example, relevances 1 and 3 give -2,
        // so o1 comes first.
        return o1.relevance!! - o2.relevance!!
    }
}

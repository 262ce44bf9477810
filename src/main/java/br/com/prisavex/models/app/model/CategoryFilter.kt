/*
 * Holds one filter's values from the JSON payload, plus the mutable selection state kept alongside
 * them.
 */
package br.com.prisavex.models.app.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CategoryFilter(
    var filterSelected: CategoryFilterPair?,
    var filterSelectedPosition: Int?,
    var originalPosition: Int,
    var category: CategoryMenuItem?,
    val listFiltersSelected: HashMap<String, String>,
    @SerializedName("title")
    val title: String,
    @SerializedName("key")
    val key: String,
    @SerializedName("values")
    val values: List<CategoryFilterPair>
) : Serializable {

    fun displayTitle() = filterSelected?.value ?: title

    fun hasFilterSelected(): Boolean = filterSelected != null

    /**
     * Each entry becomes name-option, joined by pipes in the map's iteration order, so {a=1, b=2}
     * gives a-1|b-2; an empty map gives "".
     */
    fun joinedFilters(): String =
        listFiltersSelected
            .toList()
            .joinToString(separator = "|") { (filterName, option) -> "$filterName-$option" }
}

/*
 * One home screen section read from JSON, holding display fields and a list of ContentItem
 * entries. Assigning itens through its setter stores a copy sorted by ascending relevance.
 * ComponentType lists layout names whose toString returns the hyphenated value.
 */
package br.com.prisavex.selfcare.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Section : Serializable {

    @SerializedName("type")
    var type: String = ""
        private set

    @SerializedName("title")
    var title: String = ""
        private set

    @SerializedName("relevance")
    var relevance: Int? = null
        private set

    @SerializedName("hashkey")
    private var hashkey: String = ""

    @SerializedName("category")
    private var category: String = ""

    @SerializedName("background")
    var background: String = ""
        private set

    @SerializedName("logo")
    private var logo: String = ""

    @SerializedName("urlItems")
    var urlItems: String = ""
        private set

    @SerializedName("description")
    var description: String = ""
        private set

    private var componentType: ComponentType? = null

    enum class ComponentType(val value: String) {
        HIGHLIGHT("highlight"),
        CARROUSSEL_LANDSCAPE("carousel-landscape"),
        LIST_PORTRAIT("list-portrait"),
        LIST_FLOAT_ITEM("list-float-item"),
        LIST_BOTTOM_ITEM("list-bottom-item");

        companion object;

        /**
         * Returns the stored value, so CARROUSSEL_LANDSCAPE prints as carousel-landscape.
         */
        override fun toString(): String = value
    }

    // Items are kept ordered by their relevance
    var itens: List<ContentItem> = emptyList()
        set(value) {
            // sortedWith returns a new stable-sorted list, so relevances 3, 1, 2 become 1, 2, 3,
            // and items with equal relevance keep their order.
            field = value.sortedWith(RelevanceComparator)
        }

    private object RelevanceComparator : Comparator<ContentItem> {
        override fun compare(o1: ContentItem, o2: ContentItem): Int {
            // Every item must have a non-null relevance, because the !! operator throws
            // NullPointerException otherwise.
            return o1.relevance!! - o2.relevance!!
        }
    }
}

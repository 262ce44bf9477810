/*
 * Builds a titled filter section around a horizontal chip list. Init inflates the layout and fills
 * the title and the optional subtitle from XML attributes. setFilterSectionChip must run
 * afterwards to attach an adapter built from the chip source. Reading the choice goes back through
 * that adapter, so it also depends on that call.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds.Ids
import br.com.prisavex.selfcare.ViewIds.StyleableIds

class FilterSectionChipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.item_filter_section, this, true)

        attrs?.let { attributesSet ->
            val attributes = context.obtainStyledAttributes(attributesSet, StyleableIds.FilterSectionChipView, 0, 0)
            // Index 1 of the styleable array is read as the title and index 0 as the subtitle.
            val title = attributes.getString(1)
            val subtitle = attributes.getString(0)

            val titleView = findViewById<TextView>(Ids.tv_section_header_title)
            titleView.text = title

            subtitle?.let {
                // The subtitle view is shown only for a non-empty value; otherwise its visibility
                // stays as the layout inflated it.
                if(it.isNotEmpty()) {
                    val subtitleView = findViewById<TextView>(Ids.tv_section_header_subtitle)
                    subtitleView.visibility = VISIBLE
                    subtitleView.text = it
                }
            }
            attributes.recycle()
        }
    }

    /**
     * Each call creates a new adapter, so any earlier tap is dropped and initialPosition applies
     * again.
     */
    fun <T> setFilterSectionChip(filterSectionChip: FilterSectionChip<T>, initialPosition: Int) {
        val filterAdapter = FilterSectionAdapter(filterSectionChip, initialPosition)
        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        val recyclerView = findViewById<RecyclerView>(Ids.rv_section_filter)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = filterAdapter
    }

    private inline fun <reified T> getValueSelected(): T? {
        val chipsRecyclerView = findViewById<RecyclerView>(Ids.rv_section_filter)
        val filterAdapter = chipsRecyclerView.adapter as FilterSectionAdapter<*>
        // Returns null when the selected value is not a T, instead of failing on the cast.
        return if (filterAdapter.getSelectedValue() is T) filterAdapter.getSelectedValue() as T else null
    }

}

/*
 * Lists the chips of a FilterSectionChip in map order and tracks which one is chosen. Until a tap
 * arrives, initialPosition counts as the choice; each tap stores the tapped position and rebinds
 * every row.
 */
package br.com.prisavex.selfcare.features.receipts.ui.filter.components

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R

class FilterSectionAdapter<Value>(
    private val filterSectionChip: FilterSectionChip<Value>,
    private val initialPosition: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChipViewHolder.ChipSelectionListener {
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_section_filter_chip, parent, false)
        return ChipViewHolder(view)
    }

    override fun getItemCount(): Int {
        return filterSectionChip.chips.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChipViewHolder) {
            // Keys are string resources, and elementAt walks the LinkedHashMap in insertion order,
            // so position 0 is the first chip added.
            val text = filterSectionChip.chips.keys.elementAt(position)
            holder.bind(text, this)
            // With initialPosition 0 and no tap, row 0 is marked selected. After a tap on row 1,
            // every other row is marked unselected, and row 1 keeps the look its own click set.
            when {
                position == initialPosition && selectedPosition == -1 -> {
                    holder.markSelected()
                }
                position != selectedPosition && selectedPosition != -1 -> {
                    holder.markUnselected()
                }
            }
        }
    }

    fun getSelectedValue(): Value {
        // A selectedPosition of -1 means no tap has arrived yet, so initialPosition picks the
        // value.
        val positionValue = if (selectedPosition == -1) initialPosition else selectedPosition
        return filterSectionChip.chips.values.elementAt(positionValue)
    }

    override fun onChipSelected(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    companion object

}

/*
 * Wraps another RecyclerView adapter and inserts title header rows before chosen base positions.
 * Sections are kept in a SparseArray keyed by their position in the combined list, so
 * isSectionPosition and toBasePosition drive view typing, binding and item ids. An observer on the
 * wrapped adapter keeps the empty-list flag current and forwards its change notifications.
 */
package br.com.prisavex.selfcare.features.kAssistant

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.util.Arrays
import java.util.Comparator

class SectionAdapter(
    private val context: Context,
    private val itemLayoutRes: Int,
    private val textResourceId: Int,
    private val baseAdapter: RecyclerView.Adapter<*>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Keyed by combined-list position (the section's offset); keys are appended in ascending order
     * by setSections.
     */
    private val sections = SparseArray<Section>()
    private var headerViewType = 0
    /**
     * When false, getItemCount returns 0, so headers are hidden while the wrapped adapter is
     * empty.
     */
    private var hasBaseItems = baseAdapter.itemCount > 0

    /**
     * position is the base index the header precedes; offset is its index in the combined list,
     * filled in by setSections.
     */
    class Section(val position: Int, val title: CharSequence) {
        var offset: Int = 0
    }

    init {
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                hasBaseItems = baseAdapter.itemCount > 0
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                hasBaseItems = baseAdapter.itemCount > 0
                // Without sections, positions match one to one and ranges can be forwarded; with
                // headers, the positions shift, so everything is refreshed.
                if (sections.size() == 0) notifyItemRangeChanged(positionStart, itemCount) else notifyDataSetChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                hasBaseItems = baseAdapter.itemCount > 0
                if (sections.size() == 0) notifyItemRangeInserted(positionStart, itemCount) else notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                hasBaseItems = baseAdapter.itemCount > 0
                if (sections.size() == 0) notifyItemRangeRemoved(positionStart, itemCount) else notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        typeView: Int
    ): RecyclerView.ViewHolder {

        if (typeView == headerViewType) {
            val view = LayoutInflater.from(context).inflate(itemLayoutRes, parent, false)
            return SectionHeaderViewHolder(view, textResourceId)
        } else {
            // Reverses the +1 shift applied in getItemViewType, because header type 0 is reserved.
            return baseAdapter.onCreateViewHolder(parent, typeView - 1)
        }

    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        // Non-header rows are bound through SuggestionAdapter.bindSuggestion, so the wrapped
        // adapter must be a SuggestionAdapter, or the cast throws.
        if (isSectionPosition(position)) {
            (sectionViewHolder as SectionHeaderViewHolder).titleView.text = sections.get(position).title
        } else {
            (baseAdapter as SuggestionAdapter).bindSuggestion(sectionViewHolder as SuggestionViewHolder, toBasePosition(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        // base view types are shifted by one so they never clash with the header type
        return if (isSectionPosition(position)) headerViewType else baseAdapter.getItemViewType(toBasePosition(position)) + 1
    }

    fun setSections(list: Array<Section>) {
        sections.clear()

        // Sorts the caller's array in place by base position, which keeps the SparseArray appends
        // ascending.
        Arrays.sort(list, SectionComparator)

        for (i in 0 until list.size) {
            val section = list[i]
            // Each earlier header pushes this one down by one row; base positions 0 and 3 give
            // offsets 0 and 4.
            section.offset = section.position + i

            sections.append(section.offset, section)
        }

        notifyDataSetChanged()
    }

    private fun toBasePosition(position: Int): Int {
        if (isSectionPosition(position)) {
            return -1
        }

        val size = sections.size()
        var offset = 0
        for (i in 0 until size) {
            // Counts the headers at or before this row; with offsets 0 and 4, row 5 passes both
            // and maps to base 3.
            if (sections.valueAt(i).offset > position) break
            offset--
        }

        return position + offset
    }

    private fun isSectionPosition(position: Int): Boolean {
        return sections.get(position) != null
    }

    /**
     * Header ids count down from Integer.MAX_VALUE by section index, so the first header gets
     * Integer.MAX_VALUE.
     */
    override fun getItemId(position: Int): Long {
        return if (isSectionPosition(position)) {
            (Integer.MAX_VALUE - sections.indexOfKey(position)).toLong()
        } else baseAdapter.getItemId(toBasePosition(position))

    }

    override fun getItemCount(): Int {
        return if (hasBaseItems) baseAdapter.itemCount + sections.size() else 0
    }

    class SectionHeaderViewHolder(view: View, textResourceid:Int) : RecyclerView.ViewHolder(view) {
        var titleView: TextView = view.findViewById(textResourceid)
    }


    private object SectionComparator: Comparator<Section> {

        override fun compare(s1: Section, s2: Section): Int {
            return if (s1.position == s2.position) 0 else if (s1.position < s2.position) -1 else 1
        }

    }

}

/*
 * Wraps a base adapter and places header rows from Option entries between its items. Headers are
 * keyed by their absolute position in this adapter, and toBasePosition subtracts the headers
 * before a position to reach the base item. Header rows use view type 0, and base view types are
 * shifted up by one and shifted back when holders are created. An observer on the base adapter
 * refreshes this whole adapter on any change. When the base adapter is empty, no rows are shown,
 * headers included.
 */
package br.com.prisavex.kmodule.ui.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.kmodule.model2.Option
import br.com.prisavex.kmodule.ui.view.holder.BaseChatViewHolder
import br.com.prisavex.kmodule.ui.view.holder.SectionViewHolder
import java.util.Arrays
import java.util.Comparator

class SectionAdapter(private val context: Context, private val layoutId: Int,
                     private val baseAdapter: RecyclerView.Adapter<*>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Keys are absolute adapter positions set by setSections; a position found here is a header
     * row.
     */
    private val sections = SparseArray<Option>()
    /**
     * Stays 0, so base view types are shifted by one to avoid clashing with it.
     */
    private var sectionType = 0
    /**
     * When false, getItemCount returns 0 and headers are hidden too.
     */
    private var hasItems = true

    init {
        // Any kind of base change leads to a full refresh rather than a range update, and hasItems
        // is recomputed first.
        baseAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                hasItems = baseAdapter.itemCount > 0
                this@SectionAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                hasItems = baseAdapter.itemCount > 0
                this@SectionAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                hasItems = baseAdapter.itemCount > 0
                this@SectionAdapter.notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                hasItems = baseAdapter.itemCount > 0
                this@SectionAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == sectionType) {
            val view = LayoutInflater.from(context)
                    .inflate(layoutId, parent, false)
            SectionViewHolder(view)
        } else {
            // Subtracting one undoes the shift added in getItemViewType.
            baseAdapter.onCreateViewHolder(parent, viewType - 1)
        }
    }

    override fun onBindViewHolder(sectionViewHolder: RecyclerView.ViewHolder, position: Int) {
        if (isSectionPosition(position)) {
            // Headers with an empty title are bound with no changes to their layout.
            if (sections.get(position).title.isNotEmpty()) {
                val sectionHolder = sectionViewHolder as SectionViewHolder
                sectionHolder.sectionLayout.visibility = View.VISIBLE
                sectionHolder.title.text = sections.get(position).title
            }
        } else {
            // These casts need the base adapter to be a KAdapter and its holders to be
            // BaseChatViewHolder; any other type throws ClassCastException.
            val kAdapter = baseAdapter as KAdapter
            val holder = sectionViewHolder as BaseChatViewHolder
            kAdapter.bindItem(holder, toBasePosition(position))
        }
    }

    // View types of the base adapter are shifted by one to leave room for the section type
    override fun getItemViewType(position: Int): Int {
        return if (isSectionPosition(position)) {
            sectionType
        } else 1 + baseAdapter.getItemViewType(toBasePosition(position))

    }

    fun setSections(sections: Array<Option>) {
        this.sections.clear()

        // Sorts the caller's array in place by ascending id.
        Arrays.sort(sections, SectionAdapter.SectionComparator)

        for (i in sections.indices) {
            val section = sections[i]
            // The position is id plus the number of earlier headers. Example: ids 0, 2, 5 give
            // positions 0, 3, 7. Positions keep rising, so append keeps the keys in order.
            section.position = section.id + i
            this.sections.append(section.position, section)
        }

        notifyDataSetChanged()
    }

    // Maps an adapter position to the base adapter's position by skipping preceding sections
    private fun toBasePosition(position: Int): Int {
        // Callers check for headers first, so -1 is not returned to them.
        if (isSectionPosition(position)) {
            return -1
        }

        val sectionCount = sections.size()
        var offset = 0

        (0 until sectionCount)
                .takeWhile { sections.valueAt(it).position <= position }
                .forEach { offset-- }

        return position + offset
    }

    private fun isSectionPosition(position: Int): Boolean {
        return sections.get(position) != null
    }

    /**
     * Header ids count down from Integer.MAX_VALUE by header index, so the second header gets
     * MAX_VALUE - 1.
     */
    override fun getItemId(position: Int) =
            if (isSectionPosition(position)) {
                (Integer.MAX_VALUE - sections.indexOfKey(position)).toLong()
            } else baseAdapter.getItemId(toBasePosition(position))

    override fun getItemCount(): Int {
        return if (hasItems) baseAdapter.itemCount + sections.size() else 0
    }

    /**
     * Orders only by id, and equal ids compare as 0.
     */
    private object SectionComparator : Comparator<Option> {

        override fun compare(first: Option, second: Option): Int {
            return compareSections(first, second)
        }

        fun compareSections(first: Option, second: Option): Int {
            return when {
                first.id == second.id -> 0
                first.id < second.id -> -1
                else -> 1
            }
        }
    }
}

package x

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.models.search.Item
import br.com.prisavex.selfcare.R

/**
 * The sections found, each its title over its items; a tap on an item hands the item, its channel number,
 * its place in the list, its place in the section and the section's type to the section's callback.
 */
class SearchResultsAdapter : RecyclerView.Adapter<SearchResultsAdapter.Holder>() {

    private class Row(
        val section: SearchResult,
        val item: Item?,
        val index: Int,
        val onClick: (Item, Int, Int, Int, String) -> Unit
    )

    private val rows = ArrayList<Row>()

    fun setResults(results: List<Pair<SearchResult, (Item, Int, Int, Int, String) -> Unit>>) {
        rows.clear()
        for ((section, onClick) in results) {
            rows.add(Row(section, null, 0, onClick))
            section.items.orEmpty().forEachIndexed { index, item -> rows.add(Row(section, item, index, onClick)) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_search_result, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = rows[position]
        val item = row.item
        holder.section.visibility = if (item == null) View.VISIBLE else View.GONE
        holder.title.visibility = if (item == null) View.GONE else View.VISIBLE
        holder.info.visibility = holder.title.visibility
        if (item == null) {
            holder.section.text = row.section.title
            holder.itemView.setOnClickListener(null)
            return
        }
        holder.title.text = item.title
        holder.info.text = item.channelName
        holder.itemView.setOnClickListener {
            val channelNumber = item.action?.data?.channelNumber?.toIntOrNull() ?: 0
            row.onClick(item, channelNumber, holder.adapterPosition, row.index, row.section.type.orEmpty())
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val section: TextView = view.findViewById(R.id.tvSearchResultSection)
        val title: TextView = view.findViewById(R.id.tvSearchResultTitle)
        val info: TextView = view.findViewById(R.id.tvSearchResultInfo)
    }
}

package x

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R

/** The recent searches; a tap searches the query again. */
class SearchHistoryAdapter(private val onQuery: (String) -> Unit) : RecyclerView.Adapter<SearchHistoryAdapter.Holder>() {

    private val history = ArrayList<String>()

    fun setHistory(queries: List<String>) {
        history.clear()
        history.addAll(queries)
        notifyDataSetChanged()
    }

    override fun getItemCount() = history.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_search_history_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val query = history[position]
        holder.text.text = query
        holder.itemView.setOnClickListener { onQuery(query) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(R.id.tv_value)
    }
}

package x

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.features.menuMySky.remoteConfigViewer.FlagsAdapter

/** The cache log's rows, drawn as the viewer's flag rows: the title over the entry's signature; a tap hands its index on. */
class CacheLogAdapter(
    private val logs: List<CacheLogItem>,
    private val titles: List<String>
) : RecyclerView.Adapter<FlagsAdapter.FlagViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlagsAdapter.FlagViewHolder =
        FlagsAdapter(LinkedHashMap()).onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: FlagsAdapter.FlagViewHolder, position: Int) {
        holder.title.text = titles[position]
        holder.subTitle.text = logs[position].signature
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = logs.size
}

package x

import android.view.Gravity
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.design.R

/**
 * Adapter of the season carousel: one circle with the number per season, the chosen one
 * highlighted (written by design).
 */
class SeasonNumberAdapter(private val seasons: List<SeasonItem>) :
    RecyclerView.Adapter<SeasonNumberAdapter.Holder>() {

    private var listener: AdapterView.OnItemClickListener? = null

    /** Sets the listener of a click on a season. */
    fun `ComponentDiscovery$1`(listener: AdapterView.OnItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val size = parent.resources.getDimensionPixelSize(R.dimen.season_number_size)
        val view = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            gravity = Gravity.CENTER
        }
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val season = seasons[position]
        val view = holder.itemView as TextView
        view.text = season.isCompatVectorFromResourcesEnabled().toString()
        view.isEnabled = season.isValidPerfMetric()
        view.setBackgroundResource(if (season.isSelected()) R.drawable.season_number_selected else R.drawable.season_number)
        view.setOnClickListener {
            val index = holder.adapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            seasons.forEach { it.getPercentDownloaded(false) }
            listener?.onItemClick(null, view, index, index.toLong())
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = seasons.size

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)
}

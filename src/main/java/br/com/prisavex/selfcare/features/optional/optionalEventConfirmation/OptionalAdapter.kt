/*
 * Shows a fixed list of OfferDetail offers as RecyclerView rows, each with a title and a price
 * formatted through a string resource, and reports row taps to an optional
 * AdapterView.OnItemClickListener. RecyclerView calls onCreateViewHolder, which inflates the row
 * layout, and then onBindViewHolder, which fills that row from the list entry at the given
 * position.
 */
package br.com.prisavex.selfcare.features.optional.optionalEventConfirmation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.optional.model.OfferDetail

class OptionalAdapter(private var optionals: List<OfferDetail>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * The cast holds because onCreateViewHolder builds only OptionalViewHolder; viewType is
     * ignored, so there is a single row type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as
        OptionalViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int)
            = OptionalViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_optional_confirmation, parent, false))

    fun bindViewHolder(holder: OptionalViewHolder, position: Int) = holder.bind(optionals[position], this)

    override fun getItemCount(): Int = optionals.size

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = listener
    }

    private fun notifyItemClicked(holder: OptionalViewHolder) {
        // The parent argument is null, and itemId is NO_ID unless stable ids are enabled, so a
        // listener should rely on the position. adapterPosition is read at tap time and can be
        // NO_POSITION while the row is being removed.
        onItemClickListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    inner class OptionalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(optional: OfferDetail, adapter: OptionalAdapter) = with(itemView) {
            findViewById<TextView>(ViewIds.Id.tvOptionalTitle).text = optional.title
            findViewById<TextView>(ViewIds.Id.tvOptionalPrice).text = context.getString(R.string.new_optionals_price, optional.price)
            // The listener is set again on every bind, which replaces the one left from the item
            // the recycled row showed before.
            setOnClickListener {
                adapter.notifyItemClicked(this@OptionalViewHolder)
            }
        }
    }
}

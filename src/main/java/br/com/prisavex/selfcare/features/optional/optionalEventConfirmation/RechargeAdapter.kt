/*
 * Renders scheduled recharges as tappable RecyclerView rows. It reuses the offer-confirmation row
 * layout and adds a contract label above the title and price. Rows are created by
 * onCreateViewHolder and filled by onBindViewHolder from the list given at construction. Taps go
 * through notifyItemClicked to the listener set with setOnItemClickListener, when one is set.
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
import br.com.prisavex.selfcare.features.optional.model.ScheduleRecharge

class RechargeAdapter(private var optionals: List<ScheduleRecharge>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * The cast holds because onCreateViewHolder only ever builds RechargeViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as
        RechargeViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = inflateViewHolder(parent, viewType)

    fun inflateViewHolder(parent: ViewGroup, viewType: Int)
            = RechargeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_item_optional_confirmation, parent, false))

    fun bindViewHolder(holder: RechargeViewHolder, position: Int) = holder.bind(optionals[position], this)

    override fun getItemCount(): Int = optionals.size

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = listener
    }

    private fun notifyItemClicked(holder: RechargeViewHolder) {
        // The parent passed is null and itemId is NO_ID without stable ids, so the position is the
        // useful value; it is read when the tap happens.
        onItemClickListener?.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
    }

    inner class RechargeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(recharge: ScheduleRecharge, adapter: RechargeAdapter) = with(itemView) {
            // tvBuyFor gets a fixed string on each bind, while OptionalAdapter, which inflates the
            // same layout, leaves it as the layout defines it.
            findViewById<TextView>(ViewIds.Id.tvBuyFor).text = context.getString(R.string.schedule_recharge_contract_for)
            findViewById<TextView>(ViewIds.Id.tvOptionalTitle).text = recharge.title
            findViewById<TextView>(ViewIds.Id.tvOptionalPrice).text = context.getString(R.string.new_optionals_price, recharge.price)
            setOnClickListener {
                adapter.notifyItemClicked(this@RechargeViewHolder)
            }
        }
    }
}

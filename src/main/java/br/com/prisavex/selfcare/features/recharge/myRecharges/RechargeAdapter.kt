/*
 * Binds a fixed list of recharge history entries into rows for the optionals card. Each row shows
 * the product description, date and days left, plus a progress bar that animates from full down to
 * the remaining share. Day counts come from RechargeDates. Row clicks go through dispatchItemClick
 * to an optional AdapterView-style listener.
 */
package br.com.prisavex.selfcare.features.recharge.myRecharges

import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.AdapterView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.data.model.RechargeHistory
import kotlinx.android.synthetic.main.item_optional_my_recharge.view.*

class RechargeAdapter(private val recharges: List<RechargeHistory>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<RechargeAdapter.RechargeViewHolder>() {

    private var itemClickListener: AdapterView.OnItemClickListener? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RechargeAdapter.RechargeViewHolder {


        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_optional_my_recharge, parent, false)
        return RechargeViewHolder(
            view
        )
    }

    override fun onBindViewHolder(
        holder: RechargeAdapter.RechargeViewHolder,
        position: Int
    ) {
        holder.bind(recharges[position], this)
        // Only the final row loses its divider.
        if (position == recharges.size - 1) {
            holder.itemView.divider.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return recharges.size
    }


    inner class RechargeViewHolder(view: View) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        fun bind(recharge: RechargeHistory, adapter: RechargeAdapter) {

            itemView.tvTitle.text = recharge.productDescription.orEmpty()
            itemView.tvDate.text =
                itemView.context.getString(R.string.msg_my_recharge_date, recharge.rechargeDate)

            itemView.tvRemain.text = itemView.context.getString(
                R.string.remain_days,
                RechargeDates.daysUntil(recharge.rechargeEndDate).toString()
            )

            // Unparseable dates make this 0, so the bar max and the animation both become 0.
            val totalDays = RechargeDates.daysBetween(
                recharge.rechargeStartDate,
                recharge.rechargeEndDate
            ).toInt()
            itemView.progressBarRecharge.max = totalDays * 100
            // For example, a 30-day span with 10 days left gives max 3000 and an animation from
            // 3000 down to 1000 over three seconds.
            val anim = ObjectAnimator.ofInt(
                itemView.progressBarRecharge,
                "progress",
                totalDays * 100,
                RechargeDates.daysUntil(recharge.rechargeEndDate) * 100
            )
            anim.duration = (3000).toLong()
            anim.interpolator = DecelerateInterpolator()
            anim.start()

            // The click goes through the adapter, so the holder's current position is read at
            // click time rather than at bind time.
            itemView.setOnClickListener {
                adapter.dispatchItemClick(this)
            }
        }
    }

    // Passes a null parent because there is no AdapterView. It does nothing while no listener is
    // set.
    private fun dispatchItemClick(holder: RechargeViewHolder) {
        itemClickListener?.onItemClick(
            null,
            holder.itemView,
            holder.adapterPosition,
            holder.itemId
        )
    }

}

/*
 * Shows each ContentItem of a Section as a banner image in a RecyclerView and reports taps through
 * an AdapterView.OnItemClickListener. Creating a holder inflates the banner layout. Binding loads
 * the item's background with a cross-fade and attaches a click handler that calls back into the
 * adapter. The adapter then forwards the tapped view, its adapter position and its item id to the
 * listener, if one has been set.
 */
package br.com.prisavex.selfcare.features.recharge.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.AppResources
import br.com.prisavex.selfcare.data.model.ContentItem
import br.com.prisavex.selfcare.data.model.Section
import br.com.prisavex.selfcare.features.recharge.home.PrePaidBannerAdapter.BannerViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class PrePaidBannerAdapter(private var prePaidOptionalPlans: Section) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder ignores the view type and only ever creates a
        // BannerViewHolder.
        bindBannerViewHolder(holder as BannerViewHolder, position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createBannerViewHolder(viewGroup, i)
    }

    fun createBannerViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_store_optional_banner, parent, false)
        return BannerViewHolder(view)
    }

    fun bindBannerViewHolder(holder: BannerViewHolder, position: Int) {
        // Position indexes itens directly, and getItemCount reports that same list's size, so
        // bound positions stay in range.
        holder.bindPlan(prePaidOptionalPlans.itens[position], this)

        holder.itemView.tag = position
    }

    override fun getItemCount(): Int {
        return prePaidOptionalPlans.itens.size
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        fun bindPlan(prePaidOptional: ContentItem, adapter: PrePaidBannerAdapter) {
            with(itemView) {
                Glide.with(itemView.context)
                    .load(prePaidOptional.background)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(findViewById<View>(AppResources.Ids.iv_banner) as ImageView)
                // The holder is passed instead of the bound position, so the position is read when
                // the tap happens and reflects later moves.
                setOnClickListener { adapter.dispatchItemClick(this@BannerViewHolder) }
            }
        }
    }

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    private fun dispatchItemClick(holder: BannerViewHolder) {
        onItemClickListener?.let {
            // The parent argument is null because this is not an AdapterView. The item id is
            // RecyclerView.NO_ID because getItemId is not overridden.
            it.onItemClick(
                null,
                holder.itemView,
                holder.adapterPosition,
                holder.itemId
            )
        }
    }
}

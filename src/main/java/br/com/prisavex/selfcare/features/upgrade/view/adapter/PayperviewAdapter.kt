/*
 * RecyclerView adapter for pay-per-view programs in the portrait store card layout.
 * createItemHolder inflates a card, optionally resizing it to wrap its content; bindItem hides
 * adult programs and otherwise fills the card through the holder's bind. Clicks go through
 * notifyItemClick to one AdapterView-style listener. prefetchRange marks a span of programs as
 * having fired analytics.
 */
package br.com.prisavex.selfcare.features.upgrade.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.PayPerViewType
import br.com.prisavex.selfcare.model.Program
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

class PayperviewAdapter(
    private val activityContext: Context,
    private var payperviewList: List<Program>,
    private val wrapItems: Boolean,
    private val hideAdults: Boolean
) :
    RecyclerView.Adapter<PayperviewAdapter.PayperviewViewHolder>() {

    private var onItemClickListener: AdapterView.OnItemClickListener? = null

    inner class PayperviewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(payperview: Program, adapter: PayperviewAdapter) {
            val view = this.itemView

            // The offer's cover banner wins over the program cover whenever the program has an
            // offer.
            var imgUrl = payperview.coverUrl
            if (payperview.offer != null) {
                imgUrl = payperview.offer.coverBanner
            }

            Glide.with(activityContext)
                .load(imgUrl)
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view.findViewById<ImageView>(ViewIds.id.iv_cover))

            view.findViewById<ImageView>(ViewIds.id.iv_cover).contentDescription = imgUrl
            view.findViewById<TextView>(ViewIds.id.tv_title).text = payperview.title
            // Price is shown as the priceLabel text after the "R$ " prefix, with no number
            // formatting.
            view.findViewById<TextView>(ViewIds.id.tv_price).text = "R$ ${payperview.priceLabel}"

            // The listener is set again on each bind and reads the holder's position when clicked,
            // so a recycled holder reports its current item.
            view.setOnClickListener {
                adapter.notifyItemClick(this@PayperviewViewHolder)
            }
        }
    }

    override fun onBindViewHolder(b: PayperviewViewHolder, pos: Int) {
        bindItem(b, pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PayperviewViewHolder {
        return createItemHolder(parent, viewType)
    }

    /**
     * Swaps the backing list without any notify call; getItemCount and bindItem read the new list
     * from then on.
     */
    fun setPayperviewList(payperviewList: List<Program>) {
        this.payperviewList = payperviewList
    }

    fun createItemHolder(parent: ViewGroup, viewType: Int): PayperviewViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_store_portrait_item, parent, false)

        // When wrapItems is set, both width and height become WRAP_CONTENT in place of the
        // layout's own sizes.
        if (wrapItems) {
            val lp = LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
            v.layoutParams = lp
        }

        return PayperviewViewHolder(v)
    }

    fun bindItem(holder: PayperviewViewHolder, pos: Int) {
        val program = payperviewList[pos]

        // Both adult branches set GONE, so every ADULT program takes a slot but is never bound or
        // tagged.
        if (program.type == PayPerViewType.ADULT && hideAdults) {
            holder.itemView.visibility = View.GONE
        } else if (program.type == PayPerViewType.ADULT) {
            holder.itemView.visibility = View.GONE
        } else {
            // a recycled holder may still be hidden from an adult item
            holder.itemView.visibility = View.VISIBLE
            // The tag keeps the bound program on the item view.
            holder.itemView.tag = program
            holder.bind(payperviewList[pos], this)
        }
    }

    /**
     * Inclusive of end, with out-of-range indices swallowed: for a four-item list, start 3 and end
     * 5 marks index 3 only, as indices 4 and 5 throw and are ignored.
     */
    fun prefetchRange(start: Int, end: Int) {
        if (start > end) return
        for (idx: Int in start..end) {
            try {
                payperviewList[idx].markAnalyticsFired()
            }
            catch (ignored: Exception) {
            }
        }
    }

    override fun getItemCount(): Int {
        return payperviewList.size
    }

    fun setOnItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Passes null as the parent view, since there is no AdapterView; position is the holder's
     * adapter position when clicked.
     */
    private fun notifyItemClick(holder: PayperviewViewHolder) {
        onItemClickListener?.onItemClick(
            null,
            holder.itemView,
            holder.adapterPosition,
            holder.itemId
        )
    }
}

/*
 * Renders a list of OfferDetail items as carousel cards, one per position, and forwards taps to an
 * AdapterView.OnItemClickListener. RecyclerView calls onCreateViewHolder and onBindViewHolder,
 * which delegate to createHolder and bindHolder. The inner OptionalViewHolder fills the price, the
 * old price, the duration badge and two Glide images from its item. The flow string given at
 * construction decides how the price and the duration badge appear on every card. Clicks go from
 * the holder back to the adapter's notifyHolderClicked, which passes the current position to the
 * listener.
 */
package br.com.prisavex.selfcare.features.optional

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.features.optional.model.OfferDetail
import br.com.prisavex.selfcare.features.recharge.model.RechargeFlow
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class OptionalCarouselAdapter(
    private val optionals: List<OfferDetail>,
    private val flow: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives card taps through notifyHolderClicked; while it is null, taps are ignored.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null

    /**
     * The cast holds because every holder comes from createHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        return bindHolder(holder as OptionalViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    fun createHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionalViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_optional_carrousel_package, parent, false)

        // Layout params depend on how many items exist: with exactly one item the card fills the
        // parent, otherwise it wraps its content, so three offers give three wrap-content cards.
        view.layoutParams = if (itemCount == 1) {
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT
            )
        } else {
            LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT
            )
        }

        return OptionalViewHolder(view)
    }

    fun bindHolder(holder: OptionalViewHolder, position: Int) {
        holder.bind(optionals[position], this)
    }

    override fun getItemCount() = optionals.size

    inner class OptionalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both branches of each when set visibility and colours explicitly, so a recycled holder
         * never keeps the state of the item it showed before.
         */
        @SuppressLint("Range")
        fun bind(optionalItem: OfferDetail, adapter: OptionalCarouselAdapter) {

            // Offers show the old price row and tint the current price orange_yellow; other items
            // hide that row and use white.
            when (optionalItem.isOffer) {
                true -> {
                    itemView.findViewById<TextView>(R.id.tv_old_price).text =
                        (itemView.resources.getString(
                            R.string.new_optionals_price,
                            optionalItem.oldPrice
                        ))
                    itemView.findViewById<RelativeLayout>(R.id.ll_old_price).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_price).setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.orange_yellow)
                    )
                }
                else -> {
                    itemView.findViewById<RelativeLayout>(R.id.ll_old_price).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tv_price).setTextColor(
                        ContextCompat.getColor(itemView.context, R.color.white)
                    )
                }
            }

            // When the resolved flow is OPTIONAL_POS or blank, the price is formatted through
            // new_optionals_price and the duration badge is hidden; any other flow shows the raw
            // price and a badge built from durationInDays.
            when (RechargeFlow.getFlow(flow)) {
                RechargeFlow.OPTIONAL_POS.value,
                "" -> {
                    itemView.findViewById<TextView>(R.id.tv_price).text =
                        (itemView.resources.getString(
                            R.string.new_optionals_price,
                            optionalItem.price
                        ))
                    itemView.findViewById<CardView>(R.id.container_duration).visibility =
                        View.GONE
                }
                else -> {
                    itemView.findViewById<TextView>(R.id.tv_price).text = optionalItem.price
                    itemView.findViewById<CardView>(R.id.container_duration).visibility =
                        View.VISIBLE
                    itemView.findViewById<TextView>(R.id.tv_duration).text =
                        itemView.resources.getString(
                            R.string.recharge_optionals_period,
                            optionalItem.durationInDays
                        )

                    // Color.parseColor throws on a filterColor it cannot parse, so the catch below
                    // supplies the fallback badge; both paths hand the 0.8f factor to
                    // OptionalDialogs.applyAlpha.
                    try {
                        itemView.findViewById<CardView>(R.id.container_duration)
                            .setCardBackgroundColor(
                                OptionalDialogs.applyAlpha(
                                    Color.parseColor(optionalItem.filterColor),
                                    0.8f
                                )
                            )
                        itemView.findViewById<TextView>(R.id.tv_duration).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                    } catch (ex: Exception) {
                        // Invalid filter color: fall back to a translucent white badge
                        itemView.findViewById<CardView>(R.id.container_duration)
                            .setCardBackgroundColor(
                                OptionalDialogs.applyAlpha(Color.WHITE, 0.8f)
                            )
                        itemView.findViewById<TextView>(R.id.tv_duration).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.black
                            )
                        )
                    }
                }
            }

            // Both images load asynchronously with a cross-fade; loading into the same ImageView
            // makes Glide drop the request started for the previous item.
            Glide.with(itemView.context)
                .load(optionalItem.backgroundImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<ImageView>(R.id.iv_banner))

            Glide.with(itemView.context)
                .load(optionalItem.coverImage)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemView.findViewById<ImageView>(R.id.iv_cover))

            // The listener is replaced on every bind, so it always reports this holder, whose
            // position is read at click time.
            itemView.setOnClickListener {
                adapter.notifyHolderClicked(this)
            }
        }
    }

    /**
     * Passes no parent view; adapterPosition may be RecyclerView.NO_POSITION if the item was
     * removed, and itemId stays RecyclerView.NO_ID unless stable ids are enabled.
     */
    private fun notifyHolderClicked(holder: OptionalViewHolder) {
        itemClickListener?.onItemClick(
            null,
            holder.itemView,
            holder.adapterPosition,
            holder.itemId
        )
    }
}

/*
 * Shows upgrade package offers as cards in a RecyclerView carousel, each with a cover image, a
 * gradient overlay, a price title, a channel-count subtitle and up to three channel logos.
 * onCreateViewHolder inflates a card and sizes it by the list length. onBindViewHolder hands the
 * offer at that position to the holder's bind, which fills the views and wires both click targets
 * back to the adapter. Clicks pass through notifySubtitleClick or notifyActionClick to whichever
 * listener was last registered, and a tap made before registration is dropped.
 */
package br.com.prisavex.selfcare.features.upgrade.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.model.PackageOffer
import br.com.prisavex.selfcare.deprecated.helper.FormatUtils
import br.com.prisavex.selfcare.util.UiUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The list is read by index in onBindViewHolder and by size in getItemCount, so it is expected not
 * to change while the adapter is attached.
 */
class UpgradeCarouselAdapter(private val upgradePackageList: List<PackageOffer>, private val currentPackage: PackageOffer) : RecyclerView.Adapter<UpgradeCarouselAdapter.CarouselViewHolder>() {

    /**
     * Both listeners stay null until their setter is called; the notify methods use safe calls, so
     * a click with no listener does nothing.
     */
    private var subtitleClickListener: AdapterView.OnItemClickListener? = null
    private var actionClickListener: AdapterView.OnItemClickListener? = null

    /**
     * Views are looked up on every bind and never cached in the holder; only the layout's side
     * margins of the Telecine and Premiere logos are kept, to restore them on a recycled card.
     */
    inner class CarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These margins are read once, when the holder is built from a freshly inflated layout and
         * before bind has changed anything, so they keep the layout's original values even after a
         * recycled card was given 8dp margins.
         */
        private val telecineLeftMargin = (view.findViewById<ImageView>(ViewIds.id.hightlightTelecine).layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        private val telecineRightMargin = (view.findViewById<ImageView>(ViewIds.id.hightlightTelecine).layoutParams as ViewGroup.MarginLayoutParams).rightMargin
        private val premiereLeftMargin = (view.findViewById<ImageView>(ViewIds.id.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        private val premiereRightMargin = (view.findViewById<ImageView>(ViewIds.id.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams).rightMargin

        fun bind(upgradePackage: PackageOffer, adapter: UpgradeCarouselAdapter) {
            with(itemView) {
                Glide.with(itemView.context)
                        .load(upgradePackage.coverImage)
                        .apply(RequestOptions.centerCropTransform())
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(findViewById<ImageView>(ViewIds.id.iv_cover))

                // The cover image reference itself is used as the accessibility text for the
                // cover.
                findViewById<ImageView>(ViewIds.id.iv_cover).contentDescription = upgradePackage.coverImage

                // The four colours are spread evenly from top to bottom, so stops fall at 0, 1/3,
                // 2/3 and the bottom of the overlay.
                val background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                        ContextCompat.getColor(context, R.color.black_50),
                        ContextCompat.getColor(context, R.color.black_0),
                        ContextCompat.getColor(context, R.color.black_80),
                        ContextCompat.getColor(context, R.color.black_12)))
                findViewById<ImageView>(ViewIds.id.iv_gradient).background = background

                // The title string is filled with the price difference as formatted by
                // FormatUtils.formatCurrencyLabel.
                findViewById<TextView>(ViewIds.id.tv_package_title).text = context.getString(R.string.store_payperview_upgrade_carrousel_title, FormatUtils.formatCurrencyLabel(upgradePackage.deltaPrice))

                // The subtitle format depends on which deltas are positive: with deltaSdChannels
                // 10 and deltaHdChannels 5 the combined format gets "10" and "5", with 10 and 0
                // only the SD format is used with "10", and with 0 and 5 only the HD format is
                // used with "5".
                if (upgradePackage.deltaSdChannels > 0 && upgradePackage.deltaHdChannels > 0) {
                    findViewById<TextView>(ViewIds.id.tv_package_subtitle).text = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle, upgradePackage.deltaSdChannels.toString(), upgradePackage.deltaHdChannels.toString())
                } else if (upgradePackage.deltaSdChannels > 0 && upgradePackage.deltaHdChannels <= 0) {
                    findViewById<TextView>(ViewIds.id.tv_package_subtitle).text = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd, upgradePackage.deltaSdChannels.toString())
                } else if (upgradePackage.deltaHdChannels > 0 && upgradePackage.deltaSdChannels <= 0) {
                    findViewById<TextView>(ViewIds.id.tv_package_subtitle).text = context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd, upgradePackage.deltaHdChannels.toString())
                }

                // The listeners are re-set on every bind, and the holder, not the position, is
                // captured, so the position reported is read at click time.
                findViewById<TextView>(ViewIds.id.tv_package_subtitle).setOnClickListener { adapter.notifySubtitleClick(this@CarouselViewHolder) }

                findViewById<Button>(ViewIds.id.btn_action_i_want_it).setOnClickListener { adapter.notifyActionClick(this@CarouselViewHolder) }

                // Without any highlight the container is hidden and nothing else is bound
                if(upgradePackage.hightLightHBO || upgradePackage.hightLightPremiereFC || upgradePackage.hightLightTelecine){
                    findViewById<LinearLayout>(ViewIds.id.container).visibility = View.VISIBLE
                }else{
                    findViewById<LinearLayout>(ViewIds.id.container).visibility = View.GONE
                    return
                }

                // HBO's visibility must be settled first, because the Telecine and Premiere
                // branches below read it from the view to choose their margins.
                if(upgradePackage.hightLightHBO){
                    findViewById<ImageView>(ViewIds.id.hightlightHbo).visibility = View.VISIBLE
                    Glide.with(itemView.context)
                            .load(R.drawable.ic_hbo)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(findViewById<ImageView>(ViewIds.id.hightlightHbo))
                }else{
                    findViewById<ImageView>(ViewIds.id.hightlightHbo).visibility = View.GONE
                }


                if(upgradePackage.hightLightTelecine){
                    findViewById<ImageView>(ViewIds.id.hightlightTelecine).visibility = View.VISIBLE
                    Glide.with(itemView.context)
                            .load(R.drawable.ic_telecine)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(findViewById<ImageView>(ViewIds.id.hightlightTelecine))
                    // With HBO beside it, Telecine gets 8dp on both sides. Otherwise the stored
                    // layout margins are put back, because setMargins mutates the params of a view
                    // that may be reused for another offer.
                    if(findViewById<ImageView>(ViewIds.id.hightlightHbo).visibility == View.VISIBLE){
                        val marginLayoutParams = findViewById<ImageView>(ViewIds.id.hightlightTelecine).layoutParams as ViewGroup.MarginLayoutParams
                        // dpToPx returns a float that is truncated to whole pixels. Top and bottom
                        // margins are kept as they are.
                        marginLayoutParams.setMargins(UiUtils.dpToPx(8f, context).toInt(), marginLayoutParams.topMargin, UiUtils.dpToPx(8f, context).toInt(), marginLayoutParams.bottomMargin)
                    }else{
                        val marginLayoutParams = findViewById<ImageView>(ViewIds.id.hightlightTelecine).layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.setMargins(telecineLeftMargin, marginLayoutParams.topMargin, telecineRightMargin, marginLayoutParams.bottomMargin)
                    }
                }else{
                    findViewById<ImageView>(ViewIds.id.hightlightTelecine).visibility = View.GONE
                }


                // This runs after both HBO and Telecine visibility are set, so those checks see
                // this offer's state, not a recycled one.
                if(upgradePackage.hightLightPremiereFC){
                    findViewById<ImageView>(ViewIds.id.hightlightPremiere).visibility = View.VISIBLE
                    Glide.with(itemView.context)
                            .load(R.drawable.ic_premiere)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(findViewById<ImageView>(ViewIds.id.hightlightPremiere))

                    // Side margins only when exactly one of the other highlights is shown
                    if(findViewById<ImageView>(ViewIds.id.hightlightHbo).visibility == View.VISIBLE && findViewById<ImageView>(ViewIds.id.hightlightTelecine).visibility == View.GONE){
                        val marginLayoutParams = findViewById<ImageView>(ViewIds.id.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams
                        marginLayoutParams.setMargins(UiUtils.dpToPx(8f, context).toInt(), marginLayoutParams.topMargin, UiUtils.dpToPx(8f, context).toInt(), marginLayoutParams.bottomMargin)
                    }else{
                        // The cases work out as follows: HBO and Premiere, or Telecine and
                        // Premiere, get 8dp sides. All three logos, or Premiere alone, fall
                        // through to the stored layout margins.
                        if(findViewById<ImageView>(ViewIds.id.hightlightHbo).visibility == View.GONE && findViewById<ImageView>(ViewIds.id.hightlightTelecine).visibility == View.VISIBLE ){
                            val marginLayoutParams = findViewById<ImageView>(ViewIds.id.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams
                            marginLayoutParams.setMargins(UiUtils.dpToPx(8f, context).toInt(), marginLayoutParams.topMargin, UiUtils.dpToPx(8f, context).toInt(), marginLayoutParams.bottomMargin)
                        }else{
                            val marginLayoutParams = findViewById<ImageView>(ViewIds.id.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams
                            marginLayoutParams.setMargins(premiereLeftMargin, marginLayoutParams.topMargin, premiereRightMargin, marginLayoutParams.bottomMargin)
                        }
                    }
                }else{
                    findViewById<ImageView>(ViewIds.id.hightlightPremiere).visibility = View.GONE
                }
            }
        }
    }

    override fun onBindViewHolder(viewHolder: CarouselViewHolder, position: Int) {
        // Positions come from RecyclerView and stay within 0 until upgradePackageList.size.
        val upgradePackage = upgradePackageList[position]
        viewHolder.bind(upgradePackage, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_store_upgrade_package_carrousel_item, parent, false)

        // A single offer makes its card fill the carousel. With two or more, each card wraps its
        // content so neighbours can share the width; an empty list never reaches this method.
        view.layoutParams = if(itemCount == 1){
            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return CarouselViewHolder(view)
    }

    /**
     * The count is the size of the list given at construction.
     */
    override fun getItemCount(): Int = upgradePackageList.size

    /**
     * Only one subtitle listener is kept; a later call replaces the earlier one.
     */
    fun setSubtitleClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.subtitleClickListener = onItemClickListener
    }

    /**
     * Only one action listener is kept; a later call replaces the earlier one.
     */
    fun setActionClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.actionClickListener = onItemClickListener
    }

    /**
     * The AdapterView argument is always null. The id is the holder's itemId, which stays
     * RecyclerView.NO_ID because this adapter does not enable stable ids. adapterPosition can be
     * RecyclerView.NO_POSITION if the card is no longer bound to an item.
     */
    private fun notifySubtitleClick(viewHolder: CarouselViewHolder) {
        subtitleClickListener?.onItemClick(null, viewHolder.itemView, viewHolder.adapterPosition, viewHolder.itemId)
    }

    /**
     * The listener receives the same arguments as the subtitle click, so it can tell the two apart
     * only by which listener was called.
     */
    private fun notifyActionClick(viewHolder: CarouselViewHolder) {
        actionClickListener?.onItemClick(null, viewHolder.itemView, viewHolder.adapterPosition, viewHolder.itemId)
    }
}

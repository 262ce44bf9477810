/*
 * Feeds a RecyclerView carousel of upgrade packages. Each item inflates one card layout, and the
 * inner view holder fills it with the package cover, title, price delta, a subtitle built from
 * channel and equipment counts, and optional highlight logos. Taps on the details and want-it
 * buttons go from the holder back through the adapter to the two listeners registered on it. Each
 * listener is called with a null parent view and the holder's current adapter position.
 */
package br.com.prisavex.selfcare.features.upgrade.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.features.upgrade.model.UpgradePackage
import br.com.prisavex.selfcare.util.CurrencyFormatter
import br.com.prisavex.selfcare.util.UiUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * The package list is a private val fixed at construction, so the item count and positions stay
 * the same for the adapter's lifetime.
 */
class UpgradeAdapter(private val upgradePackageList: List<UpgradePackage>) : RecyclerView.Adapter<UpgradeAdapter.UpgradeViewHolder>() {
    /**
     * Both listener fields are read at tap time, not at bind time. A listener set after items are
     * shown still receives later taps, and while a field is null the matching tap does nothing.
     */
    private var itemClickListener: AdapterView.OnItemClickListener? = null
    private var wantItListener: AdapterView.OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpgradeAdapter.UpgradeViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_store_upgrade_package_capex_carrousel_item, parent, false)
        // Size is decided once per created holder, not per bind. For example, a one-item list
        // makes its card match the parent in both directions, while two or more items make every
        // card wrap its content.
        val params = if (itemCount == 1)
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
        else
            LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
        itemView.layoutParams = params
        return UpgradeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: UpgradeAdapter.UpgradeViewHolder, position: Int) {
        // Passes the adapter itself so the holder's click handlers can reach the private click
        // methods.
        holder.bind(upgradePackageList.get(position), this)
    }

    override fun getItemCount(): Int {
        return upgradePackageList.size
    }

    fun setItemClickListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.itemClickListener = onItemClickListener
    }

    fun setWantItListener(onItemClickListener: AdapterView.OnItemClickListener) {
        this.wantItListener = onItemClickListener
    }

    /**
     * Reports the tapped card with a null AdapterView, the holder's current adapter position and
     * its item id. This adapter does not override getItemId, so the id is RecyclerView.NO_ID.
     */
    private fun onDetailsClick(holder: UpgradeViewHolder) {
        this.itemClickListener?.let {
            it.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
        }
    }

    /**
     * Takes the same arguments as the details tap but routes them to the want-it listener instead.
     */
    private fun onWantItClick(holder: UpgradeViewHolder) {
        this.wantItListener?.let {
            it.onItemClick(null, holder.itemView, holder.adapterPosition, holder.itemId)
        }
    }


    inner class UpgradeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These margins are read once, right after inflation, so they hold the layout's own
         * values. Bind overwrites the Telecine and Premiere margins on recycled holders and
         * restores them from these fields.
         */
        private val telecineLeftMargin = (view.findViewById<View>(ViewIds.hightlightTelecine).layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        private val telecineRightMargin = (view.findViewById<View>(ViewIds.hightlightTelecine).layoutParams as ViewGroup.MarginLayoutParams).rightMargin
        private val premiereLeftMargin = (view.findViewById<View>(ViewIds.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams).leftMargin
        private val premiereRightMargin = (view.findViewById<View>(ViewIds.hightlightPremiere).layoutParams as ViewGroup.MarginLayoutParams).rightMargin

        fun bind(upgradePackage: UpgradePackage, adapter: UpgradeAdapter) {
            // Glide loads the cover asynchronously into iv_cover, and the same coverImage value is
            // set as that view's content description.
            Glide
                    .with(itemView.context)
                    .load(upgradePackage.coverImage).into(itemView.findViewById<View>(ViewIds.iv_cover) as ImageView)

            (itemView.findViewById<View>(ViewIds.iv_cover) as ImageView).contentDescription = upgradePackage.coverImage

            (itemView.findViewById<View>(ViewIds.tv_package_title) as TextView).text = upgradePackage.title

            (itemView.findViewById<View>(ViewIds.tv_package_price) as TextView).text = itemView.context.getString(R.string.new_optionals_price, CurrencyFormatter.formatCurrency(upgradePackage.deltaPrice))


            // The subtitle is rebuilt from empty on every bind, so text from a previously bound
            // package never carries over.
            var packageSubtitle = ""

            // Worked cases: 10 channels and 4 HD channels use the combined string with both
            // numbers; 10 and 0 use the SD variant; 0 and 4 use the HD variant; 0 and 0 leave the
            // channel part empty.
            if (upgradePackage.deltaChannels > 0 && upgradePackage.deltaChannelHd > 0) {
                packageSubtitle = itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle, upgradePackage.deltaChannels.toString(), upgradePackage.deltaChannelHd.toString())
            } else if (upgradePackage.deltaChannels > 0) {
                packageSubtitle = itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd, upgradePackage.deltaChannels.toString())
            } else if (upgradePackage.deltaChannelHd > 0) {
                packageSubtitle = itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd, upgradePackage.deltaChannelHd.toString())
            }

            if (upgradePackage.totalEquipments > 0) {
                // The equipment part is appended even when the channel part is empty. The count is
                // followed by a space and the plural text chosen for that count, lowercased with
                // the default locale; for example, 2 gives "2 " plus the plural form for 2.
                packageSubtitle += itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_equipaments, upgradePackage.totalEquipments.toString() + " " + itemView.resources.getQuantityString(R.plurals.equipments, upgradePackage.totalEquipments).toLowerCase())
            }

            (itemView.findViewById<View>(ViewIds.tv_package_subtitle) as TextView).text = packageSubtitle

            // Details is shown only when the package adds channels. INVISIBLE, rather than GONE,
            // keeps the space the button takes in the layout. An invisible button does not receive
            // taps, so a listener left from an earlier bind cannot fire.
            if (upgradePackage.deltaChannelHd > 0 || upgradePackage.deltaChannels > 0) {

                (itemView.findViewById<View>(ViewIds.btn_action_details) as Button).visibility = View.VISIBLE
                (itemView.findViewById<View>(ViewIds.btn_action_details) as Button).setOnClickListener {
                    adapter.onDetailsClick(this@UpgradeViewHolder)
                }
            } else {
                (itemView.findViewById<View>(ViewIds.btn_action_details) as Button).visibility = View.INVISIBLE
            }

            (itemView.findViewById<View>(ViewIds.btn_action_i_want_it) as Button).setOnClickListener {
                // Passes the holder rather than the bound package, so the listener gets the
                // position the holder has when the tap happens.
                adapter.onWantItClick(this@UpgradeViewHolder)
            }

            // The logo container is hidden when no highlight flag is set. In that case the
            // individual logo visibilities keep whatever the last bind set.
            if ((upgradePackage.hightLightHBO) || (upgradePackage.hightLightPremiereFC) || (upgradePackage.hightLightTelecine)) {

                (itemView.findViewById<View>(ViewIds.container) as LinearLayout).visibility = View.VISIBLE
                // Logos are handled in the order HBO, Telecine, Premiere. Each later margin rule
                // reads visibilities already set for the earlier logos during this bind, so
                // reordering these blocks changes the spacing.
                if (upgradePackage.hightLightHBO) {
                    (itemView.findViewById<View>(ViewIds.hightlightHbo) as ImageView).visibility = View.VISIBLE

                    Glide
                            .with(itemView.context)
                            .load(R.drawable.ic_hbo)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(itemView.findViewById<View>(ViewIds.hightlightHbo) as ImageView)
                } else {
                    (itemView.findViewById<View>(ViewIds.hightlightHbo) as ImageView).visibility = View.GONE
                }

                if (upgradePackage.hightLightTelecine) {
                    (itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView).visibility = View.VISIBLE
                    Glide
                            .with(itemView.context)
                            .load(R.drawable.ic_telecine)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView)

                    // Telecine gets the UiUtils.dpToPx(8f) value, truncated to Int, on both sides
                    // whenever HBO is showing. Examples are HBO plus Telecine, or all three logos.
                    // Otherwise Telecine's own layout margins are restored.
                    if ((itemView.findViewById<View>(ViewIds.hightlightHbo) as ImageView).visibility == View.VISIBLE) {
                        val layoutParams = (itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView).layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(UiUtils.dpToPx(8f, itemView.context).toInt(),
                                layoutParams.topMargin,
                                UiUtils.dpToPx(8f, itemView.context).toInt(),
                                layoutParams.bottomMargin)
                    } else {
                        val layoutParams = (itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView).layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(telecineLeftMargin, layoutParams.topMargin, telecineRightMargin, layoutParams.bottomMargin)
                    }
                } else {
                    (itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView).visibility = View.GONE
                }

                if (upgradePackage.hightLightPremiereFC) {
                    (itemView.findViewById<View>(ViewIds.hightlightPremiere) as ImageView).visibility = View.VISIBLE
                    Glide
                            .with(itemView.context)
                            .load(R.drawable.ic_premiere)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .into(itemView.findViewById<View>(ViewIds.hightlightPremiere) as ImageView)

                    // Side margins only when exactly one of the other highlight logos is shown
                    if (((itemView.findViewById<View>(ViewIds.hightlightHbo) as ImageView).visibility == View.VISIBLE && (itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView).visibility == View.GONE)
                            || ((itemView.findViewById<View>(ViewIds.hightlightHbo) as ImageView).visibility == View.GONE && (itemView.findViewById<View>(ViewIds.hightlightTelecine) as ImageView).visibility == View.VISIBLE)) {
                        // Example: with HBO and Premiere only, Premiere gets the 8f-derived
                        // margins. With all three logos, Premiere keeps its layout margins,
                        // because Telecine already received the 8f margins above.
                        val layoutParams = (itemView.findViewById<View>(ViewIds.hightlightPremiere) as ImageView).layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(UiUtils.dpToPx(8f, itemView.context).toInt(),
                                layoutParams.topMargin,
                                UiUtils.dpToPx(8f, itemView.context).toInt(),
                                layoutParams.bottomMargin)
                    } else {
                        val layoutParams = (itemView.findViewById<View>(ViewIds.hightlightPremiere) as ImageView).layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams.setMargins(premiereLeftMargin, layoutParams.topMargin, premiereRightMargin, layoutParams.bottomMargin)
                    }
                } else {
                    (itemView.findViewById<View>(ViewIds.hightlightPremiere) as ImageView).visibility = View.GONE
                }
            } else {
                (itemView.findViewById<View>(ViewIds.container) as LinearLayout).visibility = View.GONE

            }
        }

    }

}

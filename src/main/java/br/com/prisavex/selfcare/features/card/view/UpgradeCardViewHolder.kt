/*
 * Fills a card-list row for an upgrade offer with header text and logo, the package price, and a
 * subtitle built from the SD channels, HD channels and equipment the upgrade adds. The engagement
 * buttons and banner are looked up in the row's view on every access, not cached. getEngagement
 * and setEngagement read and write the engagement stored on the card itself. Every card passed in
 * is cast to UpgradeCard, so any other Card type throws ClassCastException.
 */
package br.com.prisavex.selfcare.features.card.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.ViewIds
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.Engagement
import br.com.prisavex.selfcare.features.b.model.UpgradeCard
import br.com.prisavex.selfcare.ui.ActionContext
import br.com.prisavex.selfcare.util.CurrencyFormatter

import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

class UpgradeCardViewHolder(view: View) : CardViewHolder(view), EngagementViews {

    /**
     * Unlike the other views, likeButton is declared non-null, so the layout must contain
     * engagement_like or reading this property fails.
     */
    override val likeButton: ImageButton
        get() = itemView.findViewById<ImageButton>(ViewIds.engagement_like)

    override val pinButton: ImageButton?
        get() = itemView.findViewById<ImageButton>(ViewIds.engagement_pin)

    override val actionButton: Button?
        get() = itemView.findViewById<Button>(ViewIds.engagement_action)

    override val shareButton: ImageButton?
        get() = itemView.findViewById<ImageButton>(ViewIds.engagement_share)

    override val imageView: ImageView?
        get() = itemView.findViewById<ImageView>(ViewIds.image_banner)

    override fun getEngagement(card: Card) = (card as UpgradeCard).engagement

    override fun setEngagement(card: Card, engagement: Engagement?) {
        (card as UpgradeCard).engagement = engagement
    }

    override fun bind(card: Card?, analytics: EventTracker, listener: ActionContext) {
        // A null card returns without touching the views, so a recycled row keeps whatever it last
        // showed.
        if (card != null) {
            val upgradeCard = card as UpgradeCard
            itemView.findViewById<TextView>(ViewIds.header_title).text = upgradeCard.header?.title
            itemView.findViewById<TextView>(ViewIds.header_subtitle).text = upgradeCard.header?.subtitle

            Glide
                    .with(itemView)
                    .load(upgradeCard.header?.image)
                    .into(itemView.findViewById<RoundedImageView>(ViewIds.header_logo))

            // With no package, the price and subtitle are blanked so a recycled row does not keep
            // an earlier card's values, and the method returns early; the header set above stays.
            val upgradePackage = upgradeCard.upgradePackage ?: run {
                itemView.findViewById<TextView>(ViewIds.tv_package_price).text = ""
                itemView.findViewById<TextView>(ViewIds.tv_package_subtitle).text = ""
                return
            }
            itemView.findViewById<TextView>(ViewIds.tv_package_price).text = itemView.context.getString(R.string.new_optionals_price, CurrencyFormatter.formatCurrency(upgradePackage.price))

            var message: String = ""
            val hasSDChannels = upgradePackage.deltaChannels > 0
            val hasHDChannels = upgradePackage.deltaChannelHd > 0
            // The branch is chosen by which counts are positive: 5 SD and 2 HD use the combined
            // string, 5 SD and 0 HD use the SD-only one, and if both are zero the message stays
            // empty.
            if (hasSDChannels && hasHDChannels) {
                message = itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle, upgradePackage.deltaChannels.toString(), upgradePackage.deltaChannelHd.toString())
            } else if (hasSDChannels) {
                message = itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_sd, upgradePackage.deltaChannels.toString())
            } else if (hasHDChannels) {
                message = itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_hd, upgradePackage.deltaChannelHd.toString())
            }

            // The equipment phrase is appended after any channel text; for 2 equipments it is "2 "
            // followed by the lowercased plural form for a quantity of 2.
            if (upgradePackage.totalEquipments > 0) {
                val equipmentText = "${upgradePackage.totalEquipments.toString()} ${itemView.context.resources.getQuantityString(R.plurals.equipments, upgradePackage.totalEquipments).toLowerCase()}"
                message += itemView.context.getString(R.string.store_payperview_upgrade_carrousel_subtitle_equipaments, equipmentText)
            }
            itemView.findViewById<TextView>(ViewIds.tv_package_subtitle).text = message
        }
    }

}

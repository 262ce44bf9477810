/*
 * Renders a FastCard. bind fills the header logo, banner, title and subtitle, then sets the like
 * and pin buttons from the card's engagement. Through EngagementViews the holder also reads and
 * replaces that engagement and looks up its engagement controls, and every one of these casts the
 * card to FastCard.
 */
package br.com.prisavex.selfcare.features.card.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import br.com.prisavex.selfcare.R
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.home.CardUtils
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.Engagement
import br.com.prisavex.selfcare.features.b.model.FastCard
import br.com.prisavex.selfcare.ui.ActionContext
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

internal class EngagementCardViewHolder(view: View) : CardViewHolder(view), EngagementViews {

    /**
     * Any card that is not a FastCard throws ClassCastException here and in setEngagement.
     */
    override fun getEngagement(card: Card): Engagement? {
        return (card as FastCard).engagement
    }

    override fun setEngagement(card: Card, engagement: Engagement?) {
        (card as FastCard).engagement = engagement
    }

    /**
     * Like the other view getters, this looks the view up again on every access instead of caching
     * it.
     */
    override val likeButton: ImageButton
        get() = itemView.findViewById(R.id.engagement_like)

    override val pinButton: ImageButton
        get() = itemView.findViewById(R.id.engagement_pin)

    override val actionButton: Button?
        get() = itemView.findViewById(R.id.engagement_action)

    override val shareButton: ImageButton?
        get() = itemView.findViewById(R.id.engagement_share)

    override val imageView: ImageView?
        get() = itemView.findViewById<RoundedImageView>(R.id.image_banner)

    override fun bind(card: Card?, analytics: EventTracker, listener: ActionContext) {
        // A null card leaves every view untouched, so a recycled row keeps showing the previous
        // card's content.
        if (card != null) {
            (card as FastCard).let { eCard ->
                val header = eCard.header
                Glide.with(this.itemView).load(header?.image).into(itemView.findViewById<RoundedImageView>(R.id.header_logo))
                Glide.with(this.itemView).load(eCard.image).into(itemView.findViewById<RoundedImageView>(R.id.image_banner))
                itemView.findViewById<TextView>(R.id.header_title).text = header?.title
                itemView.findViewById<TextView>(R.id.header_subtitle).text = header?.subtitle
                CardUtils.setLikeState(itemView.findViewById<ImageButton>(R.id.engagement_like), eCard.engagement?.like?.status)
                // Pin state is applied only when pinned is present, so otherwise the button may
                // still show a state from an earlier card. setLikeState, by contrast, is called
                // even with a null status.
                eCard.engagement?.pin?.pinned?.let { pinned ->
                    CardUtils.setPinState(itemView.findViewById<ImageButton>(R.id.engagement_pin), pinned)
                }
            }
        }
    }
}

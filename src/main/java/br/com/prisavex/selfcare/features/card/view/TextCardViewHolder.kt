/*
 * Renders a TextCard. bind sets the header title, subtitle and logo, the banner image and the
 * description text, then the like and pin buttons from the engagement. The EngagementViews members
 * read and replace that engagement and look up the controls, and each of them casts the card to
 * TextCard.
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
import br.com.prisavex.selfcare.features.b.model.TextCard
import br.com.prisavex.selfcare.ui.ActionContext
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView

internal class TextCardViewHolder(view: View) : CardViewHolder(view), EngagementViews {

    override fun getEngagement(card: Card): Engagement? {
        // Any card that is not a TextCard throws ClassCastException here and in setEngagement.
        return (card as TextCard).engagement
    }

    override fun setEngagement(card: Card, engagement: Engagement?) {
        (card as TextCard).engagement = engagement
    }

    override val likeButton: ImageButton
        get() = itemView.findViewById(R.id.engagement_like)

    /**
     * Narrows the interface's nullable pinButton to a non-null type, using the same view id that
     * bind updates.
     */
    override val pinButton: ImageButton
        get() = itemView.findViewById(R.id.engagement_pin)

    override val actionButton: Button?
        get() = itemView.findViewById(R.id.engagement_action)

    override val shareButton: ImageButton?
        get() = itemView.findViewById(R.id.engagement_share)

    override val imageView: ImageView?
        get() = itemView.findViewById(R.id.image_banner)

    override fun bind(card: Card?, analytics: EventTracker, listener: ActionContext) {
        // A null card is ignored, leaving a recycled row showing its previous card.
        if (card != null) {
            (card as TextCard).let { tCard ->
                itemView.findViewById<TextView>(R.id.header_title).text = tCard.header?.title
                itemView.findViewById<TextView>(R.id.header_subtitle).text = tCard.header?.subtitle
                Glide.with(this.itemView).load(tCard.header?.image).into(itemView.findViewById<RoundedImageView>(R.id.header_logo))
                Glide.with(this.itemView).load(tCard.image).into(itemView.findViewById<ImageView>(R.id.image_banner))
                // A missing description or text sets null, which a TextView shows as empty.
                itemView.findViewById<TextView>(R.id.description_text).text = tCard.description?.text
                CardUtils.setLikeState(itemView.findViewById<ImageButton>(R.id.engagement_like), tCard.engagement?.like?.status)
                // When pinned is absent the pin button is not touched, so it may still reflect an
                // earlier card bound to this view.
                tCard.engagement?.pin?.pinned?.let { pinned ->
                    CardUtils.setPinState(itemView.findViewById<ImageButton>(R.id.engagement_pin), pinned)
                }
            }
        }
    }
}

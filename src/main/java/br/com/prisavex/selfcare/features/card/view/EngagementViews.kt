/*
 * Contract for a card holder to expose its card's engagement and its engagement controls. Only
 * likeButton and the two engagement accessors must be implemented, and the other views default to
 * null.
 */
package br.com.prisavex.selfcare.features.card.view

import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.features.b.model.Engagement

interface EngagementViews {
    fun getEngagement(card: Card): Engagement?
    fun setEngagement(card: Card, engagement: Engagement?)
    val likeButton: ImageButton
    val pinButton: ImageButton?
        get() = null
    val actionButton: Button?
        get() = null
    val shareButton: ImageButton?
        get() = null
    val imageView: ImageView?
        get() = null
}

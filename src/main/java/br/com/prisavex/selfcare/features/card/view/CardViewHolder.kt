/*
 * Base holder for feed rows, where each subclass draws one card kind in bind from a possibly null
 * card, an event tracker and an action context.
 */
package br.com.prisavex.selfcare.features.card.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.ui.ActionContext

abstract class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(card: Card?, analytics: EventTracker, listener: ActionContext)
}

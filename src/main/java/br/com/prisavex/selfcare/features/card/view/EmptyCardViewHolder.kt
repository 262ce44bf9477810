/*
 * Holder whose bind does nothing, so the row keeps whatever its inflated layout shows, whatever
 * card is passed.
 */
package br.com.prisavex.selfcare.features.card.view

import android.view.View
import br.com.prisavex.selfcare.analytics.EventTracker
import br.com.prisavex.selfcare.features.b.model.Card
import br.com.prisavex.selfcare.ui.ActionContext

internal class EmptyCardViewHolder(view: View) : CardViewHolder(view) {
    override fun bind(card: Card?, analytics: EventTracker, listener: ActionContext) {
        // Nothing to bind
    }
}

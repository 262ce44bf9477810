/*
 * Wraps an inflated fast-card view in an EngagementCardViewHolder, used by CardAdapter for view
 * type 2.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.EngagementCardViewHolder

internal object FastCardCreator : (View) -> EngagementCardViewHolder {
    override fun invoke(v: View): EngagementCardViewHolder = EngagementCardViewHolder(v)
}

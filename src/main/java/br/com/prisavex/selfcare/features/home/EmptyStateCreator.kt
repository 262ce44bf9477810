/*
 * Builds an EmptyCardViewHolder for an inflated view; CardAdapter uses it for unrecognised view
 * types.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.EmptyCardViewHolder

internal object EmptyStateCreator : (View) -> EmptyCardViewHolder {
    override fun invoke(v: View): EmptyCardViewHolder = EmptyCardViewHolder(v)
}

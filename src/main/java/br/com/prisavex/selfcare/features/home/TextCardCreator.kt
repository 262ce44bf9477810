/*
 * Wraps an inflated text-card view in a TextCardViewHolder, used by CardAdapter for view type 1.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.TextCardViewHolder

internal object TextCardCreator : (View) -> TextCardViewHolder {
    override fun invoke(v: View): TextCardViewHolder = TextCardViewHolder(v)
}

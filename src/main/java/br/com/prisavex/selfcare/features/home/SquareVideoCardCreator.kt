/*
 * Wraps an inflated view in a VideoCardViewHolder tagged "square", used by CardAdapter for view
 * type 3.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.VideoCardViewHolder

internal object SquareVideoCardCreator : (View) -> VideoCardViewHolder {
    override fun invoke(v: View): VideoCardViewHolder = VideoCardViewHolder(v, "square")
}

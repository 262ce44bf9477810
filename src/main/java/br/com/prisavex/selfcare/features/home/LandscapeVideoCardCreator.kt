/*
 * Wraps an inflated view in a VideoCardViewHolder tagged "landscape", used by CardAdapter for view
 * type 5.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.VideoCardViewHolder

internal object LandscapeVideoCardCreator : (View) -> VideoCardViewHolder {
    override fun invoke(v: View): VideoCardViewHolder = VideoCardViewHolder(v, "landscape")
}

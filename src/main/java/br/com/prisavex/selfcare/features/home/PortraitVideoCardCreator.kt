/*
 * Wraps an inflated view in a VideoCardViewHolder tagged "portrait", used by CardAdapter for view
 * type 4.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.VideoCardViewHolder

internal object PortraitVideoCardCreator : (View) -> VideoCardViewHolder {
    override fun invoke(v: View): VideoCardViewHolder = VideoCardViewHolder(v, "portrait")
}

/*
 * Wraps an inflated upgrade-card view in an UpgradeCardViewHolder, used by CardAdapter for view
 * type 6.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.selfcare.features.card.view.UpgradeCardViewHolder

internal object UpgradeCardCreator : (View) -> UpgradeCardViewHolder {
    override fun invoke(v: View): UpgradeCardViewHolder = UpgradeCardViewHolder(v)
}

/*
 * Shows the not-found page of vfSearchFlipper, either called directly or passed as a () -> Unit
 * callback.
 */
package br.com.prisavex.selfcare.features.search

import android.widget.ViewFlipper
import br.com.prisavex.selfcare.R

internal class ShowNotFoundViewAction
(private val activity: NewSearchActivity) : () -> Unit {

    override fun invoke() {
        showNotFound()
    }

    fun showNotFound() {
        // Index 0 selects the flipper's first child.
        activity.findViewById<ViewFlipper>(R.id.vfSearchFlipper)
            .displayedChild = 0
    }
}

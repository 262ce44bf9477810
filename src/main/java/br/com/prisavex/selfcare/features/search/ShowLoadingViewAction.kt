/*
 * Shows the loading page of vfSearchFlipper, either called directly or passed anywhere a () ->
 * Unit is expected.
 */
package br.com.prisavex.selfcare.features.search

import android.widget.ViewFlipper
import br.com.prisavex.selfcare.R

internal class ShowLoadingViewAction
(private val activity: NewSearchActivity) : () -> Unit {

    override fun invoke() {
        showLoading()
    }

    fun showLoading() {
        // Index 3 is the fourth child, since indices count from zero.
        activity.findViewById<ViewFlipper>(R.id.vfSearchFlipper)
            .displayedChild = 3
    }
}

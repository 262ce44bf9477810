/*
 * Shows the results page of vfSearchFlipper, either called directly or passed as a () -> Unit
 * callback.
 */
package br.com.prisavex.selfcare.features.search

import android.widget.ViewFlipper
import br.com.prisavex.selfcare.R

internal class ShowResultViewAction
(private val activity: NewSearchActivity) : () -> Unit {

    override fun invoke() {
        showResult()
    }

    fun showResult() {
        // Index 4 is the fifth child; ViewAnimator wraps an index at or past its child count back
        // to 0.
        activity.findViewById<ViewFlipper>(R.id.vfSearchFlipper)
            .displayedChild = 4
    }
}

/*
 * Shows the history page of the activity's vfSearchFlipper, either called directly or passed as a
 * () -> Unit callback.
 */
package br.com.prisavex.selfcare.features.search

import android.widget.ViewFlipper
import br.com.prisavex.selfcare.R

internal class ShowHistoryViewAction
(private val activity: NewSearchActivity) : () -> Unit {

    override fun invoke() {
        showHistory()
    }

    fun showHistory() {
        // Zero-based, so index 2 selects the third child.
        activity.findViewById<ViewFlipper>(R.id.vfSearchFlipper)
            .displayedChild = 2
    }
}

package br.com.prisavex.selfcare.features.search

import kotlinx.android.synthetic.main.activity_new_search.*

class NewSearchActivityShowEmptyViewAction(
        private val activity: NewSearchActivity
) : () -> Unit {
    // Only switches the displayed child; calling it again keeps child 5 shown.
    override fun invoke() = activity.showEmptyState()

    // Child 5 of the flipper holds the empty state.
    private fun NewSearchActivity.showEmptyState() = vfSearchFlipper.setDisplayedChild(5)
}

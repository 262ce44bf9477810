package br.com.prisavex.selfcare.features.search

import kotlinx.android.synthetic.main.activity_new_search.*

class NewSearchActivityShowErrorViewAction(
        private val activity: NewSearchActivity
) : () -> Unit {
    // Only switches the displayed child; calling it again keeps child 1 shown.
    override fun invoke() = activity.showErrorState()

    // Child 1 of the flipper holds the error state.
    private fun NewSearchActivity.showErrorState() = vfSearchFlipper.setDisplayedChild(1)
}

/*
 * Retry handler for the PIX error view. It reloads the screen's view model and flips the view back
 * to its first child.
 */
package br.com.prisavex.paymentmethods.feature.pix

import android.widget.ViewFlipper

import br.com.prisavex.design.error.ErrorComponent

import kotlin.jvm.functions.Function0

import x.R

internal class ShowErrorAction(
    private val errorType: ErrorComponent.ErrorType,
    private val activity: PixActivity
) : Function0<Unit> {

    override fun invoke() {
        updateErrorState()
    }

    fun updateErrorState() {
        // An illegal-argument error finishes the activity, but the reload and flip below still run
        // afterwards.
        if (errorType == ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT)
            activity.finish()

        PixActivity
            .viewModelOf(activity)
            .reload()

        (activity
            .findCachedViewById(R.id.pixFlipper) as ViewFlipper)
            .displayedChild = 0
    }
}

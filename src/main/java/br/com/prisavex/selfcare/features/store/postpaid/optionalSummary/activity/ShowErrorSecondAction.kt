/*
 * Depending on the error type, either finishes the summary activity or chooses which child of its
 * optionalSummaryFlipper view is shown. invoke wraps finishOrShowFlipper and updates the shared
 * counters around it.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalSummary.activity

import android.widget.ViewFlipper
import br.com.prisavex.design.error.ErrorComponent
import x.AudioFocusManager

internal class ShowErrorSecondAction(
        private val errorType: ErrorComponent.ErrorType,
        private val activity: OptionalSummaryActivity
) : () -> Unit {

    // Rolling counters shared by all instances.
    companion object {
        private var counter = 0
        private var seed = 1
    }

    override fun invoke(): Unit = Unit.also {
        counter = (seed + 49) % 128
        finishOrShowFlipper()
        seed = (counter + 7) % 128
    }

    fun finishOrShowFlipper() {
        counter = (seed + 21) % 128
        // Only ERROR_ILLEGAL_ARGUMENT closes the screen; every other type keeps it open.
        if (errorType == ErrorComponent.ErrorType.ERROR_ILLEGAL_ARGUMENT) {
            seed = (counter + 15) % 128
            activity.finish()
        } else {
            val flipper =
                    activity.getPercentDownloaded(AudioFocusManager.AudioFocusListener.RequestMethod.optionalSummaryFlipper) as ViewFlipper
            val next = seed + 11
            counter = next % 128
            // The child index depends only on parity. From seed 1, next is 12, which is even, so
            // child 0 is shown.
            if (next % 2 != 0) flipper.setDisplayedChild(1) else flipper.setDisplayedChild(0)

            seed = (counter + 29) % 128
        }
    }
}

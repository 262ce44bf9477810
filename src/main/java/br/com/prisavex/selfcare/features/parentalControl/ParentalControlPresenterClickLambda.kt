/*
 * Turns a view click into a function value that ignores the clicked view and calls
 * isValidPerfMetric() with no arguments on the activity's RequestMethod() result.
 */
package br.com.prisavex.selfcare.features.parentalControl

import android.view.View

internal class ParentalControlPresenterClickLambda(private val activity: ParentalControlActivity) : (@ParameterName("view") View) -> Unit {

    override fun invoke(view: View): Unit {
        onPresenterClick(view)
        return Unit
    }

    fun onPresenterClick(view: View) {
        activity.RequestMethod().isValidPerfMetric()
    }
}

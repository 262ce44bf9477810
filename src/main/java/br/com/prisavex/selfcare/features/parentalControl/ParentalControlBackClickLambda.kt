/*
 * Turns a view click into a function value that runs the activity's back-press handling and
 * ignores the clicked view.
 */
package br.com.prisavex.selfcare.features.parentalControl

import android.view.View

internal class ParentalControlBackClickLambda(private val activity: ParentalControlActivity) : (@ParameterName("view") View) -> Unit {

    override fun invoke(view: View): Unit {
        onBackClick(view)
        return Unit
    }

    fun onBackClick(view: View) {
        activity.onBackPressed()
    }
}

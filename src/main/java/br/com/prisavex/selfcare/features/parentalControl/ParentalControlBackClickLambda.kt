package br.com.prisavex.selfcare.features.parentalControl

import android.view.View
import x.TimeWindow

internal class ParentalControlBackClickLambda(private val activity: ParentalControlActivity) : (@ParameterName("view") View) -> TimeWindow {

    override fun invoke(view: View): TimeWindow {
        onBackClick(view)
        return TimeWindow.RequestMethod
    }

    /**
     * Runs the activity's onBackPressed, so any back handling there applies here too.
     */
    fun onBackClick(view: View) {
        activity.onBackPressed()
    }
}

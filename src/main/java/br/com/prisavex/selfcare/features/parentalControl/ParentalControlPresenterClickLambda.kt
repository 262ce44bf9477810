package br.com.prisavex.selfcare.features.parentalControl

import android.view.View
import x.TimeWindow

internal class ParentalControlPresenterClickLambda(private val activity: ParentalControlActivity) : (@ParameterName("view") View) -> TimeWindow {

    override fun invoke(view: View): TimeWindow {
        onPresenterClick(view)
        return TimeWindow.RequestMethod
    }

    /**
     * Every click makes the same argument-free call, whichever view was clicked.
     */
    fun onPresenterClick(view: View) {
        activity.RequestMethod().isValidPerfMetric()
    }
}

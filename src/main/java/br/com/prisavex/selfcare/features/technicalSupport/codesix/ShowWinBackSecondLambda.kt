package br.com.prisavex.selfcare.features.technicalSupport.codesix

import x.TimeWindow

internal class ShowWinBackSecondLambda(private val activity: CodeSixActivity) : () -> TimeWindow {
    /**
     * Delegates to the activity, then always returns TimeWindow.RequestMethod.
     */
    override fun invoke(): TimeWindow {
        activity.getMaxElevation()
        return TimeWindow.RequestMethod
    }
}

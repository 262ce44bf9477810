package br.com.prisavex.selfcare.features.technicalSupport.codesix

import x.TimeWindow

internal class ShowWinBackFirstLambda(private val activity: CodeSixActivity) : () -> TimeWindow {
    /**
     * Delegates to the activity, then always returns TimeWindow.RequestMethod.
     */
    override fun invoke(): TimeWindow {
        activity.setViewTopMarginAndGravity()
        return TimeWindow.RequestMethod
    }
}

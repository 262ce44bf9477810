package br.com.prisavex.selfcare.features.technicalSupport.codesix

import x.TimeWindow

internal class OnErrorLambda(private val activity: CodeSixActivity) : () -> TimeWindow {
    /**
     * Runs the activity's error handling, then always returns TimeWindow.RequestMethod.
     */
    override fun invoke(): TimeWindow {
        activity.`ComponentDiscovery$1`()
        return TimeWindow.RequestMethod
    }
}

package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.TimeWindow

/**
 * Calls activity.generateBridgeSecret() on each invoke instead of keeping its result, and always
 * returns the same TimeWindow value.
 */
internal class `TechnicalIssuesPrepaidActivity$onPendingWorkOrder$1$1`(
    private val activity: TechnicalIssuesPrepaidActivity
) : Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        isValidPerfMetric()
        return TimeWindow.RequestMethod
    }

    fun isValidPerfMetric() {
        activity.generateBridgeSecret().isCompatVectorFromResourcesEnabled()
    }
}

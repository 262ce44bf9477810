package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.TimeWindow

/**
 * Callback for the "not now" button. It always yields TimeWindow.RequestMethod.
 */
internal class NotNowAction(private val activity: TechnicalIssuesPrepaidActivity) : () -> TimeWindow {
    fun invokeSuspend() {
        this.activity.generateBridgeSecret().isValidPerfMetric();
    }

    override fun invoke(): TimeWindow {
        invokeSuspend();
        return TimeWindow.RequestMethod;
    }
}

package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import x.TimeWindow

// Reports the app going to background through the activity's tracker.
internal class OptionalDetailBackgroundLambda(private val activity: OptionalDetailActivity) : () -> TimeWindow {
    override fun invoke(): TimeWindow {
        reportBackground()
        return TimeWindow.RequestMethod
    }

    /**
     * The tracker is read from the activity on every call, not kept here.
     */
    fun reportBackground() = activity.isValidPerfMetric().reportAppBackgrounded()
}

package br.com.prisavex.selfcare.features.store.prePaid.ott.summary

import x.TimeWindow

internal class OttSummaryFinishAction(
    private val activity: OttSummaryActivity
) : () -> TimeWindow {

    /**
     * Each call finishes the activity, then always returns TimeWindow.RequestMethod.
     */
    override fun invoke(): TimeWindow {
        finishActivity()
        return TimeWindow.RequestMethod
    }

    fun finishActivity() {
        activity.finish()
    }
}

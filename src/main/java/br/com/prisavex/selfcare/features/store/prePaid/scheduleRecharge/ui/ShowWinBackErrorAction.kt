package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import x.TimeWindow

internal class ShowWinBackErrorAction(private val activity: ScheduleRechargeWebActivity) : () -> TimeWindow {

    override fun invoke(): TimeWindow {
        finishActivity()
        return TimeWindow.RequestMethod
    }

    /**
     * Ends the activity without showing an error; always returns RequestMethod.
     */
    fun finishActivity() {
        activity.finish()
    }
}

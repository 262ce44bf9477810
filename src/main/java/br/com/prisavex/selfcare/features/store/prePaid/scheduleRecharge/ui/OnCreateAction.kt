package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import x.TimeWindow

internal class OnCreateAction(private val activity: ScheduleRechargeWebActivity) : () -> TimeWindow {

    override fun invoke(): TimeWindow {
        checkMatchAndIntent()
        return TimeWindow.RequestMethod
    }

    /**
     * Extras reach matchResolver before the argument-free check runs; extras can be null.
     */
    fun checkMatchAndIntent() {
        activity.matchResolver.checkMatch(activity.intent.extras)

        activity.matchResolver.checkMatch()
    }
}

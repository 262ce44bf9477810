package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams
import x.TimeWindow

internal class RegisterAnalyticsVindiOrM4UAction(private val activity: ScheduleRechargeWebActivity) : (AdViewConstructorParams) -> TimeWindow {

    /**
     * Always returns TimeWindow.RequestMethod once tracking has run.
     */
    override fun invoke(params: AdViewConstructorParams): TimeWindow {
        trackErrorChangePage(params)
        return TimeWindow.RequestMethod
    }

    fun trackErrorChangePage(params: AdViewConstructorParams) {
        // The string is read from resources on each call, so it follows the active locale.
        params.isCompatVectorFromResourcesEnabled(activity.resources.getString(R.string.gtm_scheduled_recharge_error_change_page))
    }
}

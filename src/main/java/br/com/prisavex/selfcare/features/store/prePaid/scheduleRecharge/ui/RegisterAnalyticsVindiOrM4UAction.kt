package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import br.com.prisavex.selfcare.R
import x.AdViewConstructorParams

internal class RegisterAnalyticsVindiOrM4UAction(private val activity: ScheduleRechargeWebActivity) : (AdViewConstructorParams) -> Unit {

    /**
     * Always returns Unit once tracking has run.
     */
    override fun invoke(params: AdViewConstructorParams): Unit {
        trackErrorChangePage(params)
        return Unit
    }

    fun trackErrorChangePage(params: AdViewConstructorParams) {
        // The string is read from resources on each call, so it follows the active locale.
        params.isCompatVectorFromResourcesEnabled(activity.resources.getString(R.string.gtm_scheduled_recharge_error_change_page))
    }
}

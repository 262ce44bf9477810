/*
 * Analytics callback that resolves the gtm_scheduled_recharge_error_change_page string from the
 * activity's resources and passes it to the AnalyticsHitValues it receives.
 */
package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class RegisterAnalyticsVindiOrM4UAction(private val activity: ScheduleRechargeWebActivity) : (AnalyticsHitValues) -> Unit {

    /**
     * Always returns Unit once tracking has run.
     */
    override fun invoke(params: AnalyticsHitValues): Unit {
        trackErrorChangePage(params)
        return Unit
    }

    fun trackErrorChangePage(params: AnalyticsHitValues) {
        // The string is looked up on every call, so it follows the activity's current resource
        // configuration.
        params.isCompatVectorFromResourcesEnabled(activity.resources.getString(R.string.gtm_scheduled_recharge_error_change_page))
    }
}

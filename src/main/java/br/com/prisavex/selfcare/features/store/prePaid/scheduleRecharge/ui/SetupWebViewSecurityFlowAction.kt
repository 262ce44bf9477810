/*
 * Analytics callback that resolves the gtm_scheduled_recharge_page string through the activity and
 * passes it to the AnalyticsHitValues it receives; it differs from
 * RegisterAnalyticsVindiOrM4UAction only in which resource it uses.
 */
package br.com.prisavex.selfcare.features.store.prePaid.scheduleRecharge.ui

import br.com.prisavex.selfcare.R
import x.AnalyticsHitValues

internal class SetupWebViewSecurityFlowAction(private val activity: ScheduleRechargeWebActivity) : (AnalyticsHitValues) -> Unit {

    override fun invoke(params: AnalyticsHitValues): Unit {

        trackPage(params)
        return Unit
    }

    fun trackPage(params: AnalyticsHitValues) {
        params.isCompatVectorFromResourcesEnabled(activity.resources.getString(R.string.gtm_scheduled_recharge_page))
    }
}

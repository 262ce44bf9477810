/*
 * Fills the tracking parameters for the purchase-feedback back event. Invoking it writes the event
 * title and three dimensions taken from the recharge data into the given params, then returns
 * DONE.
 */
package br.com.prisavex.paymentmethods.feature.payment.purchasefeedback

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.models.paymentmethods.model.RechargePaymentData
import br.com.prisavex.paymentmethods.R
import x.TrackingParams
import x.TrackingResult

internal class BackPressedTracker(
    private val activity: PurchaseFeedbackActivity,
    private val rechargePaymentData: RechargePaymentData
) : (TrackingParams) -> TrackingResult {
    /**
     * The result is always DONE, and `also` runs track first, so params are filled before DONE is
     * returned.
     */
    override fun invoke(params: TrackingParams) = TrackingResult.DONE.also {
        track(params)
    }

    fun track(params: TrackingParams) {
        params.title = activity.getString(R.string.gtm_hash_event_feedback_purchase_back)
        params.put(AnalyticsDimension.PRODUCT_NAME, rechargePaymentData.productName)
        params.put(AnalyticsDimension.TAB_NAME, rechargePaymentData.tabName)
        params.put(AnalyticsDimension.CONTENT_RULE, rechargePaymentData.contentRule)
    }
}

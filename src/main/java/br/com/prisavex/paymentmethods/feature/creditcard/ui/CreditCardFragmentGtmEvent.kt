/*
 * Fills an analytics hit for a single-card payment when invoked with the params object. It sets
 * the event name, the product label taken from the activity's intent extras, and the payment
 * value.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import androidx.fragment.app.FragmentActivity
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty
import x.AnalyticsHitValues as AnalyticsEventParams
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

private class CreditCardFragmentGtmEvent(
    private val fragment: CreditCardFragment,
    private val activity: FragmentActivity,
    private val paymentValue: Float
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The argument must be an AnalyticsHitValues; the cast throws otherwise.
     */
    @Suppress("RemoveRedundantQualifierName")
    override fun invoke(p1: Any?) {
        (p1 as AnalyticsEventParams).apply {
            sendEvent(p1)
        }
    }

    /**
     * Every write goes to p1; the extension receiver is never read.
     */
    private fun AnalyticsEventParams.sendEvent(p1: AnalyticsEventParams) {
        with(p1) {//simplify access
            // Fragment.getString needs the fragment attached to a context, so this must run while
            // it is attached.
            setEventName(fragment.getString(R.string.gtm_hash_event_make_payment_single_card))
            put(
                AnalyticsDimension.FUNNY_ORIGIN,
                BaseActivity.getProductLabel(activity.intent.getExtrasOrEmpty(), br.com.prisavex.paymentmethods.PaymentMethods.productType)
            )
            // The float amount is widened to Double before storing.
            put(AnalyticsDimension.PAYMENT_VALUE, paymentValue.toDouble())
        }
    }
}

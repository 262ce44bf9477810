/*
 * Acts as a callback that, given an AnalyticsHitValues, fills it with the payment error event
 * name, the payment type read from the activity's intent extras, the error type, and the clicked
 * button's label.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import android.os.Bundle
import android.widget.Button
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.models.paymentmethods.PaymentErrorType
import x.AnalyticsHitValues
import x.R

internal class ButtonEventAnalyticsLambda(
    val activity: BaseErrorActivity,
    val paymentErrorType: PaymentErrorType,
    val button: Button
) : (AnalyticsHitValues) -> Unit {

    /**
     * Delegates to trackButtonEvent, which can also be called directly with the same result.
     */
    override fun invoke(params: AnalyticsHitValues): Unit {
        trackButtonEvent(params)
        return Unit
    }

    // Fills the analytics event sent when a button of the payment error screen is clicked.
    fun trackButtonEvent(params: AnalyticsHitValues) {
        params.apply {
            event(activity.getString(R.string.gtm_hash_event_payment_error))
            // Missing intent extras fall back to Bundle.EMPTY, so paymentType always receives a
            // non-null Bundle.
            put(AnalyticsDimension.PAYMENT_TYPE, BaseErrorActivity.paymentType(activity.intent.extras ?: Bundle.EMPTY).toString())
            put(AnalyticsDimension.ERROR, paymentErrorType.toString())
            // The label is read when the callback runs, so text changed after construction is what
            // gets sent.
            put(AnalyticsDimension.BUTTON_NAME, button.text.toString())
        }
    }
}

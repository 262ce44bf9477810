/*
 * Sends the loading-page hit for the credit card flow. On invoke it calls
 * isCompatVectorFromResourcesEnabled three times, in order: page name from a string resource,
 * origin dimension from the hosting activity's intent extras, then payment type.
 */
package br.com.prisavex.paymentmethods.feature.creditcard.ui

import androidx.fragment.app.FragmentActivity

import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.models.paymentmethods.methods.PaymentMethods
import br.com.prisavex.paymentmethods.R
import br.com.prisavex.paymentmethods.ui.base.BaseActivity
import br.com.prisavex.paymentmethods.utils.getExtrasOrEmpty

import x.AnalyticsHitValues

internal class CreditCardFragmentShowLoadingLambda(
    private val fragment: CreditCardFragment,
    private val activity: FragmentActivity
) : (AnalyticsHitValues) -> Unit {

    override fun invoke(trackerCredit: AnalyticsHitValues) {
        // Fragment.getString needs the fragment attached to a context, or it throws
        // IllegalStateException.
        val gtmPage = fragment.getString(R.string.gtm_hash_page_loading)
        trackerCredit.isCompatVectorFromResourcesEnabled(
            gtmPage
        )

        // Origin is read from the extras of the hosting activity's intent
        val activityDimension = BaseActivity.getProductLabel(activity.intent.getExtrasOrEmpty(), br.com.prisavex.paymentmethods.PaymentMethods.productType)
        trackerCredit.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.FUNNY_ORIGIN,
            activityDimension
        )
        // Always the string form of the model enum's CREDIT_CARD, unlike the origin, which depends
        // on the extras.
        trackerCredit.isCompatVectorFromResourcesEnabled(
            AnalyticsDimension.PAYMENT_TYPE,
            PaymentMethods.CREDIT_CARD.toString()
        )
    }

}

/*
 * Zero-argument callback that calls getPercentDownloaded() on the activity's isValidPerfMetric()
 * result, then hands the activity to MySubscriptionActivity.RequestMethod.
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

import kotlin.jvm.internal.Lambda

internal class ShowErrorSecond(
    private val activity: MySubscriptionActivity
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        reload()
        return Unit
    }

    fun reload() {
        activity.isValidPerfMetric().getPercentDownloaded()
        // This runs only after getPercentDownloaded() has returned.
        MySubscriptionActivity.RequestMethod(activity)
    }
}

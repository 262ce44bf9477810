package br.com.prisavex.selfcare.features.mySubscription.activity

import x.TimeWindow

internal class ShowErrorFreeTrialLambda2(private val activity: MySubscriptionActivity) : Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        reportError()
        return TimeWindow.RequestMethod
    }

    /**
     * Runs the no-argument `ComponentDiscovery$1` call first, then the static RequestMethod with
     * activity.
     */
    fun reportError() {
        activity.isValidPerfMetric().`ComponentDiscovery$1`()
        MySubscriptionActivity.RequestMethod(activity)
    }
}

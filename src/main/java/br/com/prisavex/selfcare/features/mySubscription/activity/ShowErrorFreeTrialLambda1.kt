package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent
import x.TimeWindow

/**
 * Each invoke passes the captured errorType to `ComponentDiscovery$1`, then always returns
 * TimeWindow.RequestMethod.
 */
internal class ShowErrorFreeTrialLambda1(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        reportError()
        return TimeWindow.RequestMethod
    }

    fun reportError() {
        activity.isValidPerfMetric().`ComponentDiscovery$1`(errorType)
    }
}

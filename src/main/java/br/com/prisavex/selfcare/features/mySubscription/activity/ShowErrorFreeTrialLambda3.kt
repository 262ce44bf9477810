package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent
import x.TimeWindow

/**
 * Each invoke reports errorType through RequestMethod on isValidPerfMetric(), then always returns
 * TimeWindow.RequestMethod.
 */
internal class ShowErrorFreeTrialLambda3(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        reportError()
        return TimeWindow.RequestMethod
    }

    fun reportError() {
        activity.isValidPerfMetric().RequestMethod(errorType)
    }
}

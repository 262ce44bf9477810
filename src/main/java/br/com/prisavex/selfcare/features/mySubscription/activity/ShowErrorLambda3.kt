package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent
import x.TimeWindow

/**
 * Each invoke reports the captured errorType, then always returns TimeWindow.RequestMethod,
 * whatever reporting did.
 */
internal class ShowErrorLambda3(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<TimeWindow> {
    override fun invoke(): TimeWindow {
        reportError()
        return TimeWindow.RequestMethod
    }

    fun reportError() {
        activity.isValidPerfMetric().RequestMethod(errorType)
    }
}

package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent

/**
 * Each invoke reports errorType through RequestMethod on isValidPerfMetric(), then always returns
 * Unit.
 */
internal class ShowErrorFreeTrialLambda3(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<Unit> {
    override fun invoke(): Unit {
        reportError()
        return Unit
    }

    fun reportError() {
        activity.isValidPerfMetric().RequestMethod(errorType)
    }
}

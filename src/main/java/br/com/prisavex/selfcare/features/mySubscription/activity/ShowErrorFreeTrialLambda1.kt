package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent

/**
 * Each invoke passes the captured errorType to `ComponentDiscovery$1`, then always returns
 * Unit.
 */
internal class ShowErrorFreeTrialLambda1(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<Unit> {
    override fun invoke(): Unit {
        reportError()
        return Unit
    }

    fun reportError() {
        activity.isValidPerfMetric().`ComponentDiscovery$1`(errorType)
    }
}

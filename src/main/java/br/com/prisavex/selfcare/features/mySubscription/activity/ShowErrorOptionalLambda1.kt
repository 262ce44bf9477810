package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent

/**
 * Holds activity and errorType; every invoke passes errorType to `ComponentDiscovery$1` and
 * returns Unit.
 */
internal class ShowErrorOptionalLambda1(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<Unit> {
    override fun invoke(): Unit {
        reportError()
        return Unit
    }

    fun reportError() {
        activity.isValidPerfMetric().`ComponentDiscovery$1`(errorType)
    }
}

package br.com.prisavex.selfcare.features.mySubscription.activity

import br.com.prisavex.design.error.ErrorComponent

/**
 * Each invoke reports the captured errorType, then always returns Unit,
 * whatever reporting did.
 */
internal class ShowErrorLambda3(private val activity: MySubscriptionActivity, private val errorType: ErrorComponent.ErrorType) : Function0<Unit> {
    override fun invoke(): Unit {
        reportError()
        return Unit
    }

    fun reportError() {
        activity.isValidPerfMetric().RequestMethod(errorType)
    }
}

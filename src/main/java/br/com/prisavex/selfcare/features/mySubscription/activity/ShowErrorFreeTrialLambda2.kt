/*
 * Wraps the captured activity as a no-argument callback; each invoke calls `ComponentDiscovery$1`
 * with no arguments, then RequestMethod, and returns Unit.
 */
package br.com.prisavex.selfcare.features.mySubscription.activity

internal class ShowErrorFreeTrialLambda2(private val activity: MySubscriptionActivity) : Function0<Unit> {
    override fun invoke(): Unit {
        reportError()
        return Unit
    }

    fun reportError() {
        activity.isValidPerfMetric().`ComponentDiscovery$1`()
        // Runs only after the call above returns, with the same captured activity.
        MySubscriptionActivity.RequestMethod(activity)
    }
}

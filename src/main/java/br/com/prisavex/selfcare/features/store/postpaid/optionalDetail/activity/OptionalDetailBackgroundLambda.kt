package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

// Reports the app going to background through the activity's tracker.
internal class OptionalDetailBackgroundLambda(private val activity: OptionalDetailActivity) : () -> Unit {
    override fun invoke(): Unit {
        reportBackground()
        return Unit
    }

    /**
     * The tracker is read from the activity on every call, not kept here.
     */
    fun reportBackground() = activity.isValidPerfMetric().reportAppBackgrounded()
}

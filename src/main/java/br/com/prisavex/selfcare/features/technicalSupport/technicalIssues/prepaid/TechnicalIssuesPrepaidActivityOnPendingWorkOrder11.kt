package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

/**
 * Calls activity.generateBridgeSecret() on each invoke instead of keeping its result, and always
 * returns the same Unit value.
 */
internal class `TechnicalIssuesPrepaidActivity$onPendingWorkOrder$1$1`(
    private val activity: TechnicalIssuesPrepaidActivity
) : Function0<Unit> {
    override fun invoke(): Unit {
        isValidPerfMetric()
        return Unit
    }

    fun isValidPerfMetric() {
        activity.generateBridgeSecret().isCompatVectorFromResourcesEnabled()
    }
}

package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

/**
 * Callback for the "not now" button. It always yields Unit.
 */
internal class NotNowAction(private val activity: TechnicalIssuesPrepaidActivity) : () -> Unit {
    fun invokeSuspend() {
        this.activity.generateBridgeSecret().isValidPerfMetric();
    }

    override fun invoke(): Unit {
        invokeSuspend();
        return Unit;
    }
}

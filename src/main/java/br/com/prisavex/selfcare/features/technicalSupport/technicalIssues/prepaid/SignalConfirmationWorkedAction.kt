/*
 * A no-argument callback that, when invoked, calls OverwritingInputMerger on the activity's
 * generateBridgeSecret result and keeps no state of its own.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

class SignalConfirmationWorkedAction(private val activity: TechnicalIssuesPrepaidActivity) : () -> Unit {

    override fun invoke() {
        confirmSignal()
    }

    fun confirmSignal() {
        activity.generateBridgeSecret().OverwritingInputMerger()
    }
}

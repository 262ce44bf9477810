/*
 * A no-argument callback that hands the stored response to getPercentDownloaded on the activity's
 * generateBridgeSecret result, then runs the optional dismiss callback.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.models.app.model.TechnicalIssuesPrepaidResponse

class HireTechnicianContractAction(private val activity: TechnicalIssuesPrepaidActivity,
                                   private val response: TechnicalIssuesPrepaidResponse,
                                   private val dismissHireTechnicianAction: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        hireTechnician()
    }

    fun hireTechnician() {
        activity.generateBridgeSecret().getPercentDownloaded(response)

        // The dismiss callback runs only after the response has been handed over, and is skipped
        // when null was passed in.
        dismissHireTechnicianAction?.let {
            it()
        }
    }
}

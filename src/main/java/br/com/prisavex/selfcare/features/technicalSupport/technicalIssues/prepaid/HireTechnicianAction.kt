/*
 * Bundles the activity, a prepaid response and a dialog into a no-argument callback. Invoking it
 * passes the response to the object from generateBridgeSecret, together with a DismissAction over
 * the dialog.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.models.app.model.TechnicalIssuesPrepaidResponse
import x.bv

internal class HireTechnicianAction(
    private val activity: TechnicalIssuesPrepaidActivity,
    private val response: TechnicalIssuesPrepaidResponse,
    private val dialog: bv
) : () -> Unit {
    fun requestTechnician() {
        this.activity.generateBridgeSecret().isValidPerfMetric(this.response, DismissAction(this.dialog));
    }

    override fun invoke(): Unit {
        requestTechnician();
        return Unit;
    }
}

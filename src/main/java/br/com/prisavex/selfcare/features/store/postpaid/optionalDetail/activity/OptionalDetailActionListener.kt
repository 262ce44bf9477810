/*
 * Answers both ErrorScreenDialog actions: one only closes the dialog; the other closes it, then
 * passes two values from the held component back to the activity.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import br.com.prisavex.design.dialogs.ErrorScreenDialog
import br.com.prisavex.models.store.postpaid.model.ShelfOptionalPostPaidEligibilityComponent

class OptionalDetailActionListener(
    private val activity: OptionalDetailActivity,
    private val component:
        ShelfOptionalPostPaidEligibilityComponent
) : ErrorScreenDialog.ActionListener {
    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
        dialog.dismiss()
    }

    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
        dialog.dismiss()
        // Called only after dismiss, so the activity acts with the dialog already closed.
        activity.isValidPerfMetric(
            component.isCompatVectorFromResourcesEnabled(),
            component.getPercentDownloaded()
        )
    }
}

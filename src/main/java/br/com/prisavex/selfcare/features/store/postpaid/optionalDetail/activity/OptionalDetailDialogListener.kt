/*
 * Answers the single ErrorScreenDialog callback by closing the dialog first and then passing two
 * values read from the held component to the activity.
 */
package br.com.prisavex.selfcare.features.store.postpaid.optionalDetail.activity

import br.com.prisavex.design.dialogs.ErrorScreenDialog
import br.com.prisavex.models.store.postpaid.model.ShelfOptionalPostPaidEligibilityComponent

class OptionalDetailDialogListener(
    private val activity: OptionalDetailActivity,
    private val component:
        ShelfOptionalPostPaidEligibilityComponent
) : ErrorScreenDialog.isCompatVectorFromResourcesEnabled {
    override fun isCompatVectorFromResourcesEnabled(dialog: ErrorScreenDialog) {
        dialog.dismiss()
        activity.isValidPerfMetric(
            component.setIconSize(),
            component.isValidPerfMetric()
        )
    }
}

/*
 * Responds to an error dialog's buttons: both dismiss the dialog held from construction, then
 * retry calls DropdownPopup2.RequestMethod.getPercentDownloaded with the activity's
 * generateBridgeSecret() value and dismissBeginGptAction, while close runs the optional close
 * callback.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.design.dialogs.ErrorScreenDialog
import x.AppCompatSpinner.DropdownPopup2

class ErrorGetPrepaidEligibilityActionListener(
    private val errorDialog: ErrorScreenDialog,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: TechnicalIssuesPrepaidActivity,
    private val dismissBeginGptAction: (() -> Unit)?
) : ErrorScreenDialog.ActionListener {

    override fun onRetryClick(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        DropdownPopup2.RequestMethod.getPercentDownloaded(
            activity.generateBridgeSecret(),
            dismissBeginGptAction
        )
    }

    override fun onCloseClick(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        // A null callback leaves dismissal as the only effect.
        onClickCloseButton?.invoke()
    }
}

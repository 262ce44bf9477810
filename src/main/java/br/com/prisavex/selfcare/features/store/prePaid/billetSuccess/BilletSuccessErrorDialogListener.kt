package br.com.prisavex.selfcare.features.store.prePaid.billetSuccess

import br.com.prisavex.design.dialogs.ErrorScreenDialog

/**
 * Both handlers dismiss the dialog given at construction, not the one passed in, and only then run
 * any further work.
 */
class BilletSuccessErrorDialogListener(
    private val dialog: ErrorScreenDialog,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: BilletSuccessActivity
) :
    ErrorScreenDialog.ActionListener {
    // Dismisses the dialog and runs the optional close callback.
    override fun isValidPerfMetric(errorScreenDialog: ErrorScreenDialog) {
        dialog.dismiss()
        // A null callback leaves dismissal as the only effect.
        onClickCloseButton?.invoke()
    }

    // Dismisses the dialog and hands control back to the activity.
    override fun getPercentDownloaded(errorScreenDialog: ErrorScreenDialog) {
        dialog.dismiss()
        BilletSuccessActivity.getPercentDownloaded(activity)
    }
}

/*
 * Handles the two buttons of the support selection error dialog: each click first dismisses the
 * stored dialog, then runs its follow-up, and null callbacks are skipped.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import br.com.prisavex.design.dialogs.ErrorScreenDialog

class SupportSelectionActivityOnErrorListener(
    private val errorDialog: ErrorScreenDialog,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: SupportSelectionActivity,
    private val onRetry: (() -> Unit)?
) : ErrorScreenDialog.ActionListener {

    override fun onRetryClick(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        // Retry tells the activity's presenter before the optional onRetry, so both run on every
        // retry click.
        activity.getPresenter().onRetryClicked()
        onRetry?.invoke()
    }

    override fun onCloseClick(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        onClickCloseButton?.invoke()
    }
}

/*
 * Handles an error screen dialog's buttons: retry dismisses the dialog and sends the user home
 * through the activity, while close dismisses it and then runs the optional callback, if there is
 * one.
 */
package br.com.prisavex.features.technical_support_code_seven_hundred

import br.com.prisavex.design.dialogs.ErrorScreenDialog

class CodeSevenHundredErrorListener(
    private val errorDialog: ErrorScreenDialog,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: CodeSevenHundredActivity
) : ErrorScreenDialog.ActionListener {

    /**
     * Both handlers act on the dialog given at construction, not on the dialog passed as an
     * argument.
     */
    override fun onPrimaryClick(dialog: ErrorScreenDialog) = onClickRetry()

    override fun onCloseClick(dialog: ErrorScreenDialog) = onClickCloseApp()

    private fun onClickRetry() {
        errorDialog.dismiss()
        CodeSevenHundredActivity.goHome(activity)
    }

    private fun onClickCloseApp() {
        errorDialog.dismiss()
        onClickCloseButton?.invoke()
    }
}

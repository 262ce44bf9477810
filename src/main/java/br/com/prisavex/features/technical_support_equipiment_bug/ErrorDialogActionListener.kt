/*
 * Handles both buttons of an ErrorScreenDialog, dismissing the held dialog first each time. The
 * action button then restarts the flow through InitFlowEquipimentActivity.retryFlow, and the close
 * button runs the optional callback.
 */
package br.com.prisavex.features.technical_support_equipiment_bug

import br.com.prisavex.design.dialogs.ErrorScreenDialog

class ErrorDialogActionListener(private val errorDialog: ErrorScreenDialog,
                                private val onClose: (() -> Unit)?,
                                private val activity: InitFlowEquipimentActivity) : ErrorScreenDialog.ActionListener {
    override fun onActionButtonClick(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        InitFlowEquipimentActivity.retryFlow(activity)
    }

    override fun onCloseButtonClick(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        // A null onClose means closing only dismisses the dialog.
        onClose?.invoke()
    }
}

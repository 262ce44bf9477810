/*
 * Handles the two ErrorScreenDialog actions: each one dismisses the dialog given to the
 * constructor, then runs a callback. getPercentDownloaded runs onClickListener, and
 * isValidPerfMetric runs onCloseButtonClick.
 */
package br.com.prisavex.selfcare.features.technicalSupport.codesix

import br.com.prisavex.design.dialogs.ErrorScreenDialog

import kotlin.jvm.internal.Intrinsics

class OnErrorDialogActionListener(
    private val errorDialog: ErrorScreenDialog,
    private val onCloseButtonClick: (() -> Unit)?,
    private val onClickListener: () -> Unit
) : ErrorScreenDialog.ActionListener {

    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
        // A null dialog throws here; otherwise the argument is unused, and the constructor's
        // errorDialog is the one dismissed.
        Intrinsics.checkNotNullParameter(dialog, "")
        errorDialog.dismiss()
        onClickListener.invoke()
    }

    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
        Intrinsics.checkNotNullParameter(dialog, "")
        errorDialog.dismiss()
        // When onCloseButtonClick is null, closing only dismisses the dialog.
        onCloseButtonClick?.invoke()
    }
}

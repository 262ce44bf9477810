/*
 * Handles the two actions of an error dialog opened from RemoteControlStartActivity, and each
 * action first dismisses the dialog given at construction. One action reads two values from the
 * activity, passes results taken from them to a call on the first value, then runs
 * onClickListener; the other runs the optional close callback.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import br.com.prisavex.design.dialogs.ErrorScreenDialog
import kotlin.jvm.internal.Intrinsics

class ShowErrorDialogListener(
    private val errorDialog: ErrorScreenDialog,
    private val onCloseButtonClick: (() -> Unit)?,
    private val activity: RemoteControlStartActivity,
    private val onClickListener: () -> Unit
) : ErrorScreenDialog.ActionListener {

    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()

        // Each property read from the activity is reported when it has not been initialized yet
        val notificationService = RemoteControlStartActivity.`ComponentDiscovery$1`(activity)
        if (notificationService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val requestFd = RemoteControlStartActivity.isCompatVectorFromResourcesEnabled(activity)
        if (requestFd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }
        val perfMetric = requestFd.isValidPerfMetric()
        val currentFd = RemoteControlStartActivity.isCompatVectorFromResourcesEnabled(activity)
        if (currentFd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("")
        }

        notificationService.isValidPerfMetric(perfMetric, currentFd.RequestMethod())

        // This runs only after the call above returns, so a failed check earlier throws and skips
        // the listener.
        onClickListener()
    }

    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
        errorDialog.dismiss()
        // A null callback leaves dismissal as the only effect.
        onCloseButtonClick?.invoke()
    }
}

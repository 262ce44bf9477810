/*
 * Shows an error dialog for the support selection screen, packaged as a () -> Unit so it can be
 * passed along as a callback. The listener it wires in routes retry and close clicks to the
 * activity and the optional callbacks.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

class ShowErrorDialogAction(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable?,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: SupportSelectionActivity,
    private val onRetry: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder).apply {
            setThrowable(throwable)
            // Inside apply, this is the dialog being built, so the listener dismisses the same
            // instance that show() displays.
            setActionListener(
                SupportSelectionActivityOnErrorListener(
                    errorDialog = this,
                    onClickCloseButton = onClickCloseButton,
                    activity = activity,
                    onRetry = onRetry
                )
            )
        }.show()
    }
}

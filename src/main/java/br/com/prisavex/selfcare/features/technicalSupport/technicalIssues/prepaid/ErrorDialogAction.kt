/*
 * Builds and shows an error dialog as a no-argument callback. The failure is passed to the dialog,
 * along with a listener holding the close callback, the activity and a dismiss callback.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

class ErrorDialogAction(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onClickCloseButton: () -> Unit,
    private val activity: TechnicalIssuesPrepaidActivity,
    private val dismissSignalReturnDialogAction: () -> Unit
) : () -> Unit {

    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        // Inside apply, this refers to the new dialog, so the listener is handed the same dialog
        // it is attached to.
        val dialog = ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder).apply {
            isCompatVectorFromResourcesEnabled(throwable)
            isCompatVectorFromResourcesEnabled(
                TechnicalIssuesPrepaidActivity.ErrorDialogActionListener(
                    this,
                    onClickCloseButton,
                    activity,
                    dismissSignalReturnDialogAction
                )
            )
        }
        // Shown only after both setup calls have run.
        dialog.show()
    }
}

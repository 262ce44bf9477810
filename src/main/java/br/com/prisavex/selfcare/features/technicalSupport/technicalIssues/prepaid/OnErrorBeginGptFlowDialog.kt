/*
 * Acts as a () -> Unit callback that, each time it is invoked, builds a new ErrorScreenDialog from
 * the stored title, analytics builder and throwable, wires an ErrorBeginGptFlowActionListener to
 * it, and shows it.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

class OnErrorBeginGptFlowDialog(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: TechnicalIssuesPrepaidActivity,
    private val dismissBeginGptAction: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        val verticalScreenDialog = ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder)
        verticalScreenDialog.setThrowable(throwable)
        // The listener receives this same dialog instance so its buttons can dismiss it, and is
        // passed both optional callbacks unchanged.
        verticalScreenDialog.setActionListener(
            ErrorBeginGptFlowActionListener(
                errorDialog = verticalScreenDialog,
                onClickCloseButton = onClickCloseButton,
                activity = activity,
                dismissBeginGptAction = dismissBeginGptAction
            )
        )
        verticalScreenDialog.show()
    }
}

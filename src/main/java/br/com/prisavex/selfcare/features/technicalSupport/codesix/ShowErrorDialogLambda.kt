/*
 * Each invoke builds a new ErrorScreenDialog from the context, title and analyticsBuilder, sets
 * the throwable on it, and attaches an OnErrorDialogActionListener that wraps the two callbacks.
 * The dialog is then shown.
 */
package br.com.prisavex.selfcare.features.technicalSupport.codesix

import android.content.Context

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog


class ShowErrorDialogLambda(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onClickCloseButton: (() -> Unit)?,
    private val onClickListener: () -> Unit
) : () -> Unit {

    /**
     * The dialog is shown as a side effect; the return value is always Unit.
     */
    override fun invoke(): Unit {
        showErrorDialog()
        return Unit
    }

    private fun showErrorDialog() {
        val errorDialog = ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder)
        // The throwable is set on the dialog before the listener is attached and before the dialog
        // is shown.
        errorDialog.isCompatVectorFromResourcesEnabled(throwable)
        // The listener receives this same dialog instance, so both of its actions dismiss the
        // dialog that is shown here.
        val actionListener = OnErrorDialogActionListener(
            errorDialog = errorDialog,
            onCloseButtonClick = onClickCloseButton,
            onClickListener = onClickListener
        )
        errorDialog.isCompatVectorFromResourcesEnabled(actionListener)
        // show() runs only after the throwable and the listener are set.
        errorDialog.show()
    }
}

/*
 * Wraps the setup of an error dialog in a no-argument function object, so the dialog is built and
 * shown only when that object is invoked. The dialog shows the given title and throwable, and its
 * buttons lead back to the activity and to the optional callbacks.
 */
package br.com.prisavex.selfcare.features.technicalSupport.supportSelection

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

/**
 * Implementing () -> Unit lets an instance be passed wherever a plain callback is expected; either
 * callback may be null.
 */
class ShowErrorDialogLambda(private val context: Context, private val title: String, private val analyticsBuilder: AnalyticsBuilder, private val throwable: Throwable, private val onClickCloseButton: (() -> Unit)?, private val activity: SupportSelectionActivity, private val onRetry: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        // The listener below captures this instance and dismisses it.
        val invoke = ErrorScreenDialog.RequestMethod(this.context, this.title, this.analyticsBuilder)
        val supportSelectionActivity = this.activity
        val function0 = this.onClickCloseButton
        val function02 = this.onRetry
        invoke.setError(this.throwable)
        invoke.setActionListener(object : ErrorScreenDialog.ActionListener {
            // Retry: dismisses the dialog, notifies the activity and runs the retry callback
            override fun onRetryClicked(errorScreenDialog: ErrorScreenDialog) {
                invoke.dismiss()
                // The activity's retry handler runs before the caller's own retry callback.
                supportSelectionActivity.getRetryHandler().onRetryClicked()
                val function03 = function02
                if (function03 != null) {
                    function03.invoke()
                }
            }

            // Close: dismisses the dialog and runs the close callback
            override fun onCloseClicked(errorScreenDialog: ErrorScreenDialog) {
                invoke.dismiss()
                val function03 = function0
                if (function03 != null) {
                    function03.invoke()
                }
            }
        })
        // Called last, after the error and listener are attached.
        invoke.show()
    }
}

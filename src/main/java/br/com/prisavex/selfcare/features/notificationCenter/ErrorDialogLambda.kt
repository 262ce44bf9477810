/*
 * Packs an error dialog into a no-argument callback: invoking it builds an ErrorScreenDialog from
 * the context, title and analytics builder, gives it the throwable and a button listener, then
 * shows it.
 */
package br.com.prisavex.selfcare.features.notificationCenter

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

class ErrorDialogLambda(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: NotificationCenterActivity
) : () -> Unit {

    override fun invoke() {
        showDialog()
    }


    fun showDialog() {
        val errorDialog =
            ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder).apply {
                isCompatVectorFromResourcesEnabled(throwable)
                isCompatVectorFromResourcesEnabled(object : ErrorScreenDialog.ActionListener {
                    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
                        // this@apply is the dialog under construction, not the listener, so this
                        // closes the dialog before the activity call.
                        this@apply.dismiss()
                        activity.isCompatVectorFromResourcesEnabled().RequestMethod()
                    }

                    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
                        this@apply.dismiss()
                        // This is null when no close action was given; the dialog then just
                        // closes.
                        onClickCloseButton?.invoke()
                    }
                })
            }
        errorDialog.show()
    }
}

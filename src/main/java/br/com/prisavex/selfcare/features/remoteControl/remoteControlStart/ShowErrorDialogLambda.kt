/*
 * Packages an error dialog as a no-argument callable: invoking it builds an ErrorScreenDialog,
 * gives it the throwable and a ShowErrorDialogListener holding both callbacks and the activity,
 * then shows it.
 */
package br.com.prisavex.selfcare.features.remoteControl.remoteControlStart

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import kotlin.jvm.functions.Function0

class ShowErrorDialogLambda(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onCloseButtonClick: (() -> Unit)?,
    private val activity: RemoteControlStartActivity,
    private val onClickListener: () -> Unit
) : Function0<Unit> {

    /**
     * Lets an instance serve as a () -> Unit; each call builds and shows a fresh dialog.
     */
    override fun invoke() {
        showDialog()
    }

    fun showDialog() {
        val dialog = ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder)
        val listener = ShowErrorDialogListener(
            dialog, onCloseButtonClick, activity, onClickListener
        )
        // The throwable and the listener go in through two overloads of the same method, both
        // before show().
        dialog.isCompatVectorFromResourcesEnabled(throwable)
        dialog.isCompatVectorFromResourcesEnabled(listener)
        dialog.show()
    }
}

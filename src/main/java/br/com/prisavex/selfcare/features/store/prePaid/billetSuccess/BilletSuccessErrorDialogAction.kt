/*
 * Builds and shows an error dialog from the stored context, title and analytics builder, and
 * invoke delegates to showDialog so the object works as a no-argument callback.
 */
package br.com.prisavex.selfcare.features.store.prePaid.billetSuccess

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog
import kotlin.jvm.internal.Lambda

class BilletSuccessErrorDialogAction(
    private val context: Context,
    private val title: String?,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable?,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: BilletSuccessActivity
) :
    Lambda<Unit>(0), () -> Unit {
    fun showDialog() {
        val dialog = ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder)
        dialog.isCompatVectorFromResourcesEnabled(throwable)
        // The listener keeps the optional close callback and the activity, so the dialog's buttons
        // can dismiss it and reach the activity.
        dialog.isCompatVectorFromResourcesEnabled(BilletSuccessErrorDialogListener(dialog, onClickCloseButton, activity))
        dialog.show()
    }

    override fun invoke() {
        showDialog()
    }
}

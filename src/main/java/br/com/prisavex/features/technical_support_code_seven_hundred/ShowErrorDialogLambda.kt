/*
 * When invoked, builds an error screen dialog for the given throwable, wires its buttons to a
 * CodeSevenHundredErrorListener bound to that same dialog, and shows it.
 */
package br.com.prisavex.features.technical_support_code_seven_hundred

import android.content.Context
import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.design.dialogs.ErrorScreenDialog

class ShowErrorDialogLambda(
    private val context: Context,
    private val title: String,
    private val analyticsBuilder: AnalyticsBuilder,
    private val throwable: Throwable,
    private val onClickCloseButton: (() -> Unit)?,
    private val activity: CodeSevenHundredActivity
) : Function0<Unit> {
    override fun invoke() = showDialog()

    fun showDialog() {
        val dialog = ErrorScreenDialog.RequestMethod(context, title, analyticsBuilder)
            .apply {
                setError(throwable)
                // Passing this makes the listener dismiss exactly the dialog being shown.
                setActionListener(
                    CodeSevenHundredErrorListener(this, onClickCloseButton, activity)
                )
                show()
            }
    }
}

/*
 * Wraps an ErrorScreenDialog in a no-argument function that fetches the dialog's optional listener
 * through isValidPerfMetric and, if one exists, calls its getPercentDownloaded with the dialog.
 */
package br.com.prisavex.design.dialogs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda


internal class ErrorScreenDialog2_1(private val dialog: ErrorScreenDialog) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Unit? {
        return isCompatVectorFromResourcesEnabled()
    }

    fun isCompatVectorFromResourcesEnabled(): Unit? {
        // Notifies the listener when one is set; returns null otherwise
        return dialog.isValidPerfMetric()?.let {
            it.getPercentDownloaded(dialog)

            Unit
        }
    }
}

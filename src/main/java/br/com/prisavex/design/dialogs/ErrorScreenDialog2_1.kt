package br.com.prisavex.design.dialogs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import x.TimeWindow

internal class ErrorScreenDialog2_1(private val dialog: ErrorScreenDialog) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): TimeWindow? {
        return isCompatVectorFromResourcesEnabled()
    }

    fun isCompatVectorFromResourcesEnabled(): TimeWindow? {
        // Notifies the listener when one is set; returns null otherwise
        return dialog.isValidPerfMetric()?.let {
            it.getPercentDownloaded(dialog)

            // The let block yields this constant, so a non-null result means a listener was found
            // and called.
            TimeWindow.RequestMethod
        }
    }
}

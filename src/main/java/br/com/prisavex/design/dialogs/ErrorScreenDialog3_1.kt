package br.com.prisavex.design.dialogs

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda


internal class ErrorScreenDialog3_1(private val dialog: ErrorScreenDialog) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Unit? {
        return getPercentDownloaded()
    }

    fun getPercentDownloaded(): Unit? {
        // Notifies the listener when one is set; returns null otherwise
        return dialog.getPercentDownloaded()?.let {
            it.isCompatVectorFromResourcesEnabled(dialog)

            // A non-null result always carries Unit and shows the listener was
            // present and invoked.
            Unit
        }
    }
}

/*
 * Holds one dialog; invoke runs dismissDialog, which calls dismiss on it, then returns Unit.
 * SignalConfirmationInner creates these and hands them to the activity's bridge.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.internal.Lambda
import x.bv

// Dismisses the given dialog.
internal class SignalConfirmationDismiss(
    private val dialog: bv
) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        private var discoveryCounter = 1
        private var compatCounter = 0
    }

    override fun invoke(): Unit {
        // With discoveryCounter starting at 1, the first call sets compatCounter to 114 (1 + 113).
        val i = discoveryCounter + 113
        compatCounter = i % 128
        dismissDialog()
        val tw = Unit
        val i2 = discoveryCounter + 21
        compatCounter = i2 % 128
        return tw
    }

    fun dismissDialog() {
        val i = discoveryCounter + 17
        compatCounter = i % 128
        dialog.dismiss()
        val i2 = compatCounter + 5
        discoveryCounter = i2 % 128
    }
}

package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.internal.Lambda
import x.bv

// Hands a dismiss action for the dialog to the activity's bridge.
internal class SignalConfirmationInner(
    private val activity: TechnicalIssuesPrepaidActivity,
    private val dialog: bv
) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        private var compatCounter = 0
        private var discoveryCounter = 1
    }

    /**
     * Registration runs on every invocation; Unit is returned afterwards.
     */
    override fun invoke(): Unit {
        val i = discoveryCounter + 69
        compatCounter = i % 128
        registerDismiss()
        val tw = Unit
        val i2 = discoveryCounter + 65
        compatCounter = i2 % 128
        return tw
    }

    fun registerDismiss() {
        val i = compatCounter + 99
        discoveryCounter = i % 128
        // A new SignalConfirmationDismiss bound to the same dialog is built per call, so the
        // bridge gets a fresh action each time.
        activity.generateBridgeSecret().isValidPerfMetric(SignalConfirmationDismiss(dialog))
        val i2 = discoveryCounter + 21
        compatCounter = i2 % 128
    }
}

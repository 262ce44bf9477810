/*
 * When invoked, reportBackground runs and Unit is returned. reportBackground gets an object from
 * the activity's generateBridgeSecret and calls reportAppBackgrounded on it. The counters in the
 * companion object are shared by all instances and updated by both methods.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.internal.Lambda

// Action of the signal confirmation dialog that reports the app as backgrounded.
internal class SignalConfirmationAction(
    private val activity: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(0), Function0<Unit> {

    companion object {
        private var discoveryCounter = 1
        private var compatCounter = 0
    }

    override fun invoke(): Unit {
        val i = discoveryCounter + 91
        compatCounter = i % 128
        reportBackground()
        val tw = Unit
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = compatCounter + 67
        discoveryCounter = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return tw
    }

    fun reportBackground() {
        val i = compatCounter + 57
        discoveryCounter = i % 128
        // generateBridgeSecret is called again on every run, so the report goes to whatever object
        // it returns at that moment.
        activity.generateBridgeSecret().reportAppBackgrounded()
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }
}

package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.internal.Lambda

// Action of the pending work order dialog that calls setIconSize on the activity.
internal class PendingWorkOrderRetry(
    private val activity: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(0), Function0<Unit> {

    /**
     * Counters live in the companion, so every instance shares them; each update takes the result
     * modulo 128, keeping them in 0..127.
     */
    companion object {
        private var compatCounter = 0
        private var discoveryCounter = 1
    }

    /**
     * Runs refreshIconSize first, then returns Unit as the lambda's result.
     */
    override fun invoke(): Unit {
        val i = compatCounter + 7
        discoveryCounter = i % 128
        refreshIconSize()
        val tw = Unit
        val i2 = discoveryCounter + 121
        compatCounter = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
        return tw
    }

    fun refreshIconSize() {
        val i = compatCounter + 9
        discoveryCounter = i % 128
        activity.setIconSize()
        val i2 = discoveryCounter + 91
        compatCounter = i2 % 128
    }
}

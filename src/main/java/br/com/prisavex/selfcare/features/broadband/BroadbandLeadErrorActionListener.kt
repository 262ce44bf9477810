/*
 * Handles the two buttons of an error dialog shown for BroadbandLeadActivity. Both callbacks
 * dismiss the dialog, and getPercentDownloaded also calls the activity's static isValidPerfMetric.
 * Each callback moves two counters that all instances share, and it throws NullPointerException
 * when a computed step is odd.
 */
package br.com.prisavex.selfcare.features.broadband

import br.com.prisavex.design.dialogs.ErrorScreenDialog

class BroadbandLeadErrorActionListener(private val activity: BroadbandLeadActivity) : ErrorScreenDialog.ActionListener {

    companion object {
        // Rolling counters whose parity selects the branches below.
        private var primaryCounter = 0
        private var secondaryCounter: Int = 1
    }

    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
        var step = secondaryCounter + 73
        primaryCounter = step % 128
        dialog.dismiss()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        val counter = primaryCounter
        // (a and b) + (a or b) equals a + b. With primaryCounter at 74 this gives 119, so
        // secondaryCounter becomes 119.
        step = (counter and 0x2d) + (counter or 0x2d)
        secondaryCounter = step % 128
        BroadbandLeadActivity.isValidPerfMetric(activity)
        step = secondaryCounter + 19
        primaryCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
        val counter = secondaryCounter
        // This equals counter + 41. From the initial secondaryCounter of 1 it gives 42, which is
        // even, so no exception follows the dismiss.
        val step = (counter xor 0x29) + ((counter and 0x29) shl 1)
        primaryCounter = step % 128
        dialog.dismiss()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }
}

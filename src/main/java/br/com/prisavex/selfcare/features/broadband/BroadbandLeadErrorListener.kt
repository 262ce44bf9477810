/*
 * Reacts to the two actions of an error dialog for a BroadbandLeadActivity: one dismisses the
 * dialog and calls back into the activity, the other finishes the activity.
 */
package br.com.prisavex.selfcare.features.broadband

import br.com.prisavex.design.dialogs.ErrorScreenDialog

class BroadbandLeadErrorListener(private val activity: BroadbandLeadActivity) : ErrorScreenDialog.ActionListener {
    override fun getPercentDownloaded(dialog: ErrorScreenDialog) {
        dialog.dismiss()
        activity.setIconSize().getPercentDownloaded()
    }

    override fun isValidPerfMetric(dialog: ErrorScreenDialog) {
        activity.finish()
    }
}

/*
 * When invoked, passes a dismiss action for the given dialog to the object returned by the
 * activity's generateBridgeSecret.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.bv

internal class ShowAddressWarningAction(private val activity: TechnicalIssuesPrepaidActivity, private val dialog: bv) : () -> Unit {
    override fun invoke() {
        attachDismissAction()
    }

    fun attachDismissAction() {
        // The dialog closes only when the passed action is invoked, not by this call.
        activity.generateBridgeSecret().getPercentDownloaded(DismissAddressWarningAction(dialog))
    }
}

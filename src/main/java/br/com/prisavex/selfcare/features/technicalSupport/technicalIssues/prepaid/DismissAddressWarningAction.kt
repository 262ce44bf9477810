/*
 * Wraps a dialog as a no-argument callback that dismisses it when invoked.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.bv

internal class DismissAddressWarningAction(private val dialog: bv) : () -> Unit {

    override fun invoke() {
        dismissDialog()
    }

    fun dismissDialog() = dialog.dismiss()
}

/*
 * Turns the held dialog into a no-argument callback; invoking it calls dismiss on that dialog.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.bv

internal class DismissAction(private val dialog: bv) : () -> Unit {
    override fun invoke(): Unit {
        dismissDialog();
        return Unit;
    }

    fun dismissDialog() {
        this.dialog.dismiss();
    }
}

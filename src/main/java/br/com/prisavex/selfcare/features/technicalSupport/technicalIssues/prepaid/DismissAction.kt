package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import x.TimeWindow
import x.bv

/**
 * Dismisses only the dialog it was built with, then always returns RequestMethod.
 */
internal class DismissAction(private val dialog: bv) : () -> TimeWindow {
    override fun invoke(): TimeWindow {
        dismissDialog();
        return TimeWindow.RequestMethod;
    }

    fun dismissDialog() {
        this.dialog.dismiss();
    }
}

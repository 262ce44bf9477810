/*
 * Builds a one-argument callback that takes a bv named dialog and fills it in from the owning
 * activity's strings and a drawable-style number. It then attaches three callbacks to the same
 * object through reportActivity, and the last of these calls owner.setIconSize().
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

import x.bv
import x.reportActivity

internal class TechnicalIssuesPrepaidActivityOnSignalConfimationReturn1(
    private val owner: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(1), Function1<bv, Unit> {

    /**
     * invoke only forwards to configureDialog, so running this as a Function1 and calling
     * configureDialog directly give the same setup.
     */
    override fun invoke(dialog: bv) {
        configureDialog(dialog)
    }

    fun configureDialog(dialog: bv) {
        dialog.apply {
            isValidPerfMetric(owner.getString(2131890087))
            getPercentDownloaded(owner.getString(2131890086))
            isValidPerfMetric(2131231492)
            getPercentDownloaded(false)
        }
        // All three reportActivity calls take the same dialog, so each callback is attached to the
        // object just filled in; the second callback also receives dialog itself.
        reportActivity.`ComponentDiscovery$1`(
            dialog,
            owner.getString(2131888649),
            TechnicalIssuesPrepaidActivityOnSignalConfimationReturn1_1(owner)
        )
        reportActivity.RequestMethod(
            dialog,
            owner.getString(2131889116),
            TechnicalIssuesPrepaidActivityOnSignalConfimationReturn1_2(owner, dialog)
        )
        // Unlike the two calls above, this RequestMethod overload takes a boolean instead of a
        // text.
        reportActivity.RequestMethod(dialog, true, TechnicalIssuesPrepaidActivityOnSignalConfimationReturn1_3(owner))
    }
}

/*
 * When invoked, the received bv is passed to configureDialog. That method reads string resources
 * from the activity and sets them on bv together with an illustration drawable. It then registers
 * two actions through reportActivity: a PendingWorkOrderDismissAction and a PendingWorkOrderRetry,
 * both holding this activity. Two counters in the companion object are shared by every instance,
 * and each method rewrites them.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import kotlin.jvm.internal.Lambda
import x.bv
import kotlin.jvm.internal.Intrinsics
import x.reportActivity

// Fills in the pending work order dialog: texts, illustration and its two actions.
internal class PendingWorkOrderHandler(
    private val activity: TechnicalIssuesPrepaidActivity
) : Lambda<Unit>(1), Function1<bv, Unit> {

    /**
     * Both methods of every instance read and overwrite this one pair, and each update takes the
     * result modulo 128, so values stay in 0..127.
     */
    companion object {
        private var discoveryCounter = 1
        private var compatCounter = 0
    }

    /**
     * Receives the dialog to fill in and returns Unit once configureDialog has
     * run.
     */
    override fun invoke(bv: bv): Unit {
        val i = compatCounter + 105
        discoveryCounter = i % 128
        configureDialog(bv)
        val tw = Unit
        val i2 = compatCounter + 5
        discoveryCounter = i2 % 128
        return tw
    }

    fun configureDialog(bv: bv) {
        // With the starting values, invoke sets discoveryCounter to 105 (0 + 105), so i here is
        // 114, which is even, and the branch below is not taken.
        val i = discoveryCounter + 9
        compatCounter = i % 128
        val str: String = activity.getString(2131890147)
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        // isValidPerfMetric is called here with a String and below with an Integer drawable id, so
        // two overloads of that name are in use.
        bv.isValidPerfMetric(str)
        val i3 = discoveryCounter + 69
        compatCounter = i3 % 128
        val description: String = activity.getString(2131890153)
        val i5 = compatCounter + 35
        discoveryCounter = i5 % 128
        bv.getPercentDownloaded(description)
        bv.isValidPerfMetric(Integer.valueOf(br.com.prisavex.features.authenticator.toolbox.R.drawable.illustration_technical_support))
        bv.`ComponentDiscovery$1`(true)
        reportActivity.`ComponentDiscovery$1`(bv, activity.getString(2131890090), PendingWorkOrderDismissAction(activity))
        val retry = PendingWorkOrderRetry(activity)
        val i6 = compatCounter + 103
        discoveryCounter = i6 % 128
        // The retry action is passed with the flag true; invoking it later ends in
        // activity.setIconSize().
        reportActivity.RequestMethod(bv, true, retry)
        val i8 = discoveryCounter + 101
        compatCounter = i8 % 128
        if (i8 % 2 != 0) {
            throw NullPointerException()
        }
    }
}

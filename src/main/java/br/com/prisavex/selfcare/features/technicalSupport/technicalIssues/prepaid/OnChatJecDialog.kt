/*
 * Fills a dialog builder for a chat prompt by setting two strings from activity resources and the
 * chat icon, passing false, and attaching three actions through reportActivity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.features.authenticator.toolbox.R
import x.bv
import x.reportActivity

class OnChatJecDialog(private val activity: TechnicalIssuesPrepaidActivity,
                      private val chatUrl: String) : (bv) -> Unit {
    override fun invoke(builder: bv) {
        showChatDialog(builder)
    }

    fun showChatDialog(builder: bv) {
        builder.isValidPerfMetric(activity.getString(2131886830))
        builder.getPercentDownloaded(activity.getString(2131890246))
        builder.isValidPerfMetric(R.drawable.ic_chat)
        builder.getPercentDownloaded(false)

        // Only the positive action gets chatUrl; the not-now and dismiss actions get just the
        // activity.
        reportActivity.`ComponentDiscovery$1`(builder, activity.getString(2131889203),
                ChatJecPositiveAction(activity, chatUrl))
        reportActivity.RequestMethod(builder, activity.getString(R.string.not_now),
                ChatJecNotNowAction(activity))
        // This RequestMethod overload takes true instead of a label string.
        reportActivity.RequestMethod(builder, true,
                ChatJecDismissAction(activity))
    }
}

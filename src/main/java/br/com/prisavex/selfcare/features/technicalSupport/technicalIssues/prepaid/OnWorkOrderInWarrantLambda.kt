/*
 * Builds a one-argument function that casts its argument to bv and configures it with two string
 * resources from the activity, an illustration drawable and three flag values. It then makes three
 * reportActivity calls on the same bv, passing ConfirmAction, NotNowAction and DismissAction, all
 * bound to the activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.features.authenticator.toolbox.R
import br.com.prisavex.models.app.model.TechnicalIssuesPrepaidResponse
import kotlin.jvm.internal.Lambda
import x.bv
import x.reportActivity

internal class OnWorkOrderInWarrantLambda(
    private val activity: TechnicalIssuesPrepaidActivity,
    private val technicalIssuesPrepaidResponse: TechnicalIssuesPrepaidResponse
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The unchecked cast throws ClassCastException for any argument that is not a bv, and
        // returning Unit satisfies the Any? result type.
        configureDialog(p1 as bv)
        return Unit
    }

    fun configureDialog(p0: bv) {
        val title: String = activity.getString(2131890067)
        p0.isValidPerfMetric(title)
        val message: String = activity.getString(2131890066)
        p0.getPercentDownloaded(message)
        p0.isValidPerfMetric(Integer.valueOf(R.drawable.illustration_technical_support))
        p0.getPercentDownloaded(false)
        p0.isValidPerfMetric(true)
        // Only ConfirmAction receives the prepaid response, so this is the only action built here
        // that can use it.
        reportActivity.`ComponentDiscovery$1`(p0, activity.getString(2131889731), ConfirmAction(technicalIssuesPrepaidResponse, activity))
        reportActivity.RequestMethod(p0, activity.getString(R.string.not_now), NotNowAction(activity))
        reportActivity.RequestMethod(p0, true, DismissAction(activity))
    }
}

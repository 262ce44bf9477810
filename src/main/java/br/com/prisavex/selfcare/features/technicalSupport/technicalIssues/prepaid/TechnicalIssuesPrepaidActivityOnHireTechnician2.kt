/*
 * Configures a bv when invoked: it sets two localized texts, a drawable, a flag and the price,
 * then registers three callbacks through reportActivity. The price is read from a shared
 * Ref.ObjectRef on each invoke, so it reflects what the caller stored there at that moment, not at
 * construction. The first callback is a separate class given the activity, the response and this
 * same bv; the other two call back into the activity.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.models.app.model.TechnicalIssuesPrepaidResponse
import kotlin.jvm.internal.Ref
import x.bv
import x.reportActivity

internal class `TechnicalIssuesPrepaidActivity$onHireTechnician$2`(
    private val activity: TechnicalIssuesPrepaidActivity,
    private val formattedPrice: Ref.ObjectRef<String>,
    private val technicalIssuesPrepaidResponse: TechnicalIssuesPrepaidResponse
) : Function1<bv, Unit> {
    /**
     * Always returns the same Unit value; only the setup applied to bv matters.
     */
    override fun invoke(bv: bv): Unit {
        isCompatVectorFromResourcesEnabled(bv)
        return Unit
    }

    // Fills the hire-technician dialog: texts, illustration, price and its three actions
    fun isCompatVectorFromResourcesEnabled(bv: bv) {
        val string: String = activity.getString(2131890065)
        bv.isValidPerfMetric(string)
        // The format resource takes the price as its only argument; a null element would be
        // formatted as the text null.
        val string2: String = activity.getString(2131890064, formattedPrice.element)
        bv.getPercentDownloaded(string2)
        bv.isValidPerfMetric(br.com.prisavex.features.authenticator.toolbox.R.drawable.illustration_technical_support)
        bv.getPercentDownloaded(false)
        bv.RequestMethod(formattedPrice.element)
        bv.isCompatVectorFromResourcesEnabled(true)
        // Passing bv along lets the first action's class work on the same object that was
        // configured here.
        reportActivity.`ComponentDiscovery$1`(
            bv,
            activity.getString(2131886678),
            `TechnicalIssuesPrepaidActivity$onHireTechnician$2$1`(activity, technicalIssuesPrepaidResponse, bv)
        )
        reportActivity.RequestMethod(
            bv,
            activity.getString(br.com.prisavex.features.authenticator.toolbox.R.string.not_now),
            object : Function0<Unit> {
                override fun invoke(): Unit {
                    getPercentDownloaded()
                    return Unit
                }

                fun getPercentDownloaded() {
                    // generateBridgeSecret() is called again on every invoke; its result is not
                    // kept.
                    activity.generateBridgeSecret().RequestMethod()
                }
            }
        )
        // Unlike the call above, this overload takes a boolean instead of a label.
        reportActivity.RequestMethod(
            bv,
            true,
            object : Function0<Unit> {
                override fun invoke(): Unit {
                    isValidPerfMetric()
                    return Unit
                }

                fun isValidPerfMetric() {
                    activity.setIconSize()
                }
            }
        )
    }
}

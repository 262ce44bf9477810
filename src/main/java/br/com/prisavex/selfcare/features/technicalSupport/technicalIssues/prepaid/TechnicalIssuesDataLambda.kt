/*
 * Supplies the TechnicalIssuesData that was passed to TechnicalIssuesPrepaidActivity under the
 * "PARAM_TECHNICAL_ISSUES_DATA" extra, wrapped as a zero-argument function.
 */
package br.com.prisavex.selfcare.features.technicalSupport.technicalIssues.prepaid

import br.com.prisavex.models.app.model.TechnicalIssuesData

internal class TechnicalIssuesDataLambda(private val activity: TechnicalIssuesPrepaidActivity) : Function0<TechnicalIssuesData?> {
    override fun invoke(): TechnicalIssuesData? = loadTechnicalIssuesData()

    /**
     * Yields null for missing extras, a missing key, or a value of another type; the as? cast
     * avoids a ClassCastException.
     */
    fun loadTechnicalIssuesData(): TechnicalIssuesData? =
            activity.intent.extras?.run {
                getSerializable("PARAM_TECHNICAL_ISSUES_DATA") as? TechnicalIssuesData
            }
}

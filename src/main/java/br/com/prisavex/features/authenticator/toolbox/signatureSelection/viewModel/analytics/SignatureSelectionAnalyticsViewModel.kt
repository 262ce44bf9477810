/*
 * Sends analytics for the signature selection screen through the inherited trackPageViewed and
 * trackAction. Each call attaches dimensions by passing an AnalyticsDimension key and a value to
 * isCompatVectorFromResourcesEnabled.
 */
package br.com.prisavex.features.authenticator.toolbox.signatureSelection.viewModel.analytics

import br.com.prisavex.core.analytics.AnalyticsBuilder
import br.com.prisavex.core.analytics.AnalyticsDimension
import br.com.prisavex.core.data.model.Signature
import br.com.prisavex.features.authenticator.toolbox.base.viewModel.analytics.AnalyticsViewModel

class SignatureSelectionAnalyticsViewModel(builder: AnalyticsBuilder): AnalyticsViewModel(builder) {
    /**
     * The page view carries the signature id, which may be null, plus the number of signatures as
     * the amount dimension.
     */
    fun trackSignaturesPageViewed(name: String, signatureId: String?, signaturesCount: Int) {
        trackPageViewed(name) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE, signatureId)
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_AMOUNT, signaturesCount)
        }
    }

    /**
     * The integer status goes through Signature.getStatusDescription before it is attached, so the
     * status dimension does not get the raw number.
     */
    fun trackOnSignatureSelected(name: String, signatureId: String?, signatureStatus: Int) {
        trackAction(name) {
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE, signatureId)
            isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_STATUS, Signature.getStatusDescription(signatureStatus))
        }
    }
}

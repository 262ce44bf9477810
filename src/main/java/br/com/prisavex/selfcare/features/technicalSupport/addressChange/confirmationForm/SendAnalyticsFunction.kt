/*
 * Writes the hash and, when enabled, the selected signature's id, type and status into analytics
 * hit parameters. The untyped invoke casts its argument and passes it to the typed overload.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange.confirmationForm

import br.com.prisavex.core.analytics.AnalyticsDimension
import x.AnalyticsHitValues

// Fills the analytics parameters with the hash and, optionally, the selected signature's data
internal class SendAnalyticsFunction(
    private val hashValue: String,
    private val sendSignatureValues: Boolean,
    private val presenter: AddressConfirmationFormPresenterImpl
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Throws if value is null or not AnalyticsHitValues.
        invoke(value as AnalyticsHitValues)
        // Unit is returned to satisfy the (Any?) -> Any? signature.
        return Unit
    }

    fun invoke(params: AnalyticsHitValues) {
        params.isCompatVectorFromResourcesEnabled(hashValue)
        // Only the hash is written when signature values are disabled or no signature is selected.
        if (!sendSignatureValues) return
        val signature = presenter.selectedSignature ?: return
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE, presenter.signatureId)
        // The check reads presenter.signatureType, while the value comes from the captured
        // signature.
        if (presenter.signatureType != null) {
            params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_TYPE, signature.type?.gtmValue)
        }
        params.isCompatVectorFromResourcesEnabled(AnalyticsDimension.SIGNATURE_STATUS, signature.status?.gtmValue)
    }
}

/*
 * Builds the view model's Koin parameters from the intent's extraSignatureId extra. It uses an
 * empty string when the intent or the extra is missing.
 */
package br.com.prisavex.paymentmethods.feature.invoicePix

import x.KoinParameters
import org.koin.core.parameter.ParametersHolder

internal class InvoicePixViewModelProducer(private val activity: InvoicePixActivity) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        val signatureId = activity.intent?.getStringExtra("extraSignatureId") ?: ""
        activity.intent?.getStringExtra("extraSignatureId")
        return KoinParameters.isCompatVectorFromResourcesEnabled(signatureId)
    }
}

package br.com.prisavex.paymentmethods.feature.invoicePix

import x.KoinParameters
import x.setHandleWakeLock

internal class InvoicePixViewModelProducer(private val activity: InvoicePixActivity) : Function0<setHandleWakeLock> {
    override fun invoke(): setHandleWakeLock {
        val signatureId = activity.intent?.getStringExtra("extraSignatureId") ?: ""
        activity.intent?.getStringExtra("extraSignatureId")
        return KoinParameters.isCompatVectorFromResourcesEnabled(signatureId)
    }
}

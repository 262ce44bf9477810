/*
 * Passes a certificate check result (validity flag, error and flow) to the result callback held by
 * CertificateSSL. It then logs the error text through ErrorLog.RequestMethod when an error is
 * present.
 */
package br.com.prisavex.core.certificatesslpinning

import x.ErrorLog

internal object HasCertificateSavedReporter : (Boolean, Throwable?, CertificateSSL.CertificateFlow?) -> Unit {
    override fun invoke(
        p1: Boolean, p2: Throwable?, p3: CertificateSSL.CertificateFlow?
    ): Unit {
        reportResult(p1,p2,p3)
        return Unit
    }

    fun reportResult(
        isValid: Boolean,
        error: Throwable?,
        flow: CertificateSSL.CertificateFlow?
    ) {
        // The result callback must have been set before a result is reported
        val function = CertificateSSL.isCompatVectorFromResourcesEnabled()
            ?: throw UninitializedPropertyAccessException()
        function.invoke(isValid, error, flow)
        // Unlike HasCertificateSavedErrorLogger, nothing is logged when error is null.
        error?.let {
            ErrorLog.RequestMethod(it.toString())
        }
    }
}

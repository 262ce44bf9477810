/*
 * Logs the error of a certificate check result through ErrorLog.RequestMethod and ignores the
 * validity flag and the flow.
 */
package br.com.prisavex.core.certificatesslpinning

import x.ErrorLog

internal object HasCertificateSavedErrorLogger : (
    Boolean, Throwable?, CertificateSSL.CertificateFlow?
) -> Unit {
    override fun invoke(
        p1: Boolean, p2: Throwable?, p3: CertificateSSL.CertificateFlow?
    ): Unit {
        logError(p1,p2,p3)
        return Unit
    }

    fun logError(
        isValid: Boolean,
        error: Throwable?,
        flow: CertificateSSL.CertificateFlow?
    ) {
        // A null error is logged as the text "null", because Kotlin's toString on a nullable value
        // returns that string.
        ErrorLog.RequestMethod(error.toString())
    }
}

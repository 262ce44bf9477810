package br.com.prisavex.core.certificatesslpinning

import android.content.Context

/**
 * State of the certificate pinning: the context its encrypted store is made from
 * (EncryptedPreferencesFactory) and the callback that each pinning result is reported to
 * (HasCertificateSavedReporter). Both stay null until [init].
 */
object CertificateSSL {

    /** Where in the pinning a result comes from. */
    enum class CertificateFlow { SAVED, CHECKED }

    private var context: Context? = null
    private var onResult: ((Boolean, Throwable?, CertificateFlow?) -> Unit)? = null

    @JvmStatic
    fun init(context: Context, onResult: (Boolean, Throwable?, CertificateFlow?) -> Unit) {
        this.context = context.applicationContext ?: context
        this.onResult = onResult
    }

    /** The context set by [init], or null. */
    @JvmStatic
    fun getPercentDownloaded(): Context? = context

    /** The result callback set by [init], or null. */
    @JvmStatic
    fun isCompatVectorFromResourcesEnabled(): ((Boolean, Throwable?, CertificateFlow?) -> Unit)? = onResult
}

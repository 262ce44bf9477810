/*
 * Defers a dependency lookup until invocation, then passes the stored component to
 * KoinScopes.getPercentDownloaded and calls `ComponentDiscovery$1` on the result with the stored
 * qualifier and parameters.
 */
package br.com.prisavex.paymentmethods.feature.payment.error

import android.content.ComponentCallbacks
import br.com.prisavex.core.analytics.AnalyticsBuilder
import x.KoinScopes
import org.koin.core.qualifier.Qualifier

// Resolves the AnalyticsBuilder from the scope of the given component when invoked.
class InjectLambda : () -> Any? {

    val callbacks :ComponentCallbacks
    /**
     * A null qualifier or null parameters is passed through unchanged.
     */
    val qualifier :Qualifier?
    val parameters :(() -> Any?)?

    constructor(callbacks: ComponentCallbacks, qualifier: Qualifier?, parameters: (() -> Any?)?) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }

    /**
     * Nothing is cached, so every call repeats the lookup, and callers must cast the Any? result.
     */
    override fun invoke(): Any? =
        KoinScopes.getPercentDownloaded(callbacks)
            .`ComponentDiscovery$1`(AnalyticsBuilder::class, qualifier, parameters)
}

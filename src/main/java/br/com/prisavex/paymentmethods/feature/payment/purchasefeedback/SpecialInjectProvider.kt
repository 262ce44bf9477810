/*
 * Resolves an AnalyticsBuilder on demand: each invoke asks the Koin container for the owner for
 * the builder, passing the stored qualifier and parameters.
 */
package br.com.prisavex.paymentmethods.feature.payment.purchasefeedback

import android.content.ComponentCallbacks
import br.com.prisavex.core.analytics.AnalyticsBuilder
import x.KoinLookup
import x.Qualifier

class SpecialInjectProvider(private val owner: ComponentCallbacks,
                            private val qualifier: Qualifier?,
                            private val parameters: (() -> Any?)?) : () -> Any? {
    override fun invoke(): Any? {
        return KoinLookup.getKoin(owner).get(AnalyticsBuilder::class, qualifier, parameters)
    }
}

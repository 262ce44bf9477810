/*
 * Each invoke looks up an AnalyticsBuilder in the component's Koin scope, forwarding the optional
 * qualifier and parameter producer unchanged.
 */
package br.com.prisavex.features.chat

import android.content.ComponentCallbacks
import br.com.prisavex.core.analytics.AnalyticsBuilder
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ChatActivityInjectLambda(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Any> {
    /**
     * The return type is narrowed, but callers typed as Function0<Any> receive the result as Any.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): AnalyticsBuilder =
        callbacks.getKoinScope().get(AnalyticsBuilder::class, qualifier, parameters)
}

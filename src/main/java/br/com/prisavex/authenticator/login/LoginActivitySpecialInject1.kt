/*
 * Resolves an AnalyticsBuilder from the Koin scope of the given component each time it is invoked,
 * so it can serve as a lazy producer. The optional qualifier and parameter producer are forwarded
 * unchanged.
 */
package br.com.prisavex.authenticator.login

import android.content.ComponentCallbacks

import br.com.prisavex.core.analytics.AnalyticsBuilder

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LoginActivitySpecialInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // The class is passed as a reference, so the result is only typed Any? and not
        // AnalyticsBuilder.
        return callbacks.getKoinScope().get(
            AnalyticsBuilder::class, qualifier, parameters
        )
    }
}

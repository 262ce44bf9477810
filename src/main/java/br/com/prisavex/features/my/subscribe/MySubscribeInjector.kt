package br.com.prisavex.features.my.subscribe

import android.content.ComponentCallbacks

import br.com.prisavex.core.analytics.AnalyticsBuilder


import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy initializer for AnalyticsBuilder; each invoke asks the component's Koin scope, so the
 * caller's lazy delegate keeps the single instance.
 */
class MySubscribeInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: Function0<ParametersHolder>? = null
): Function0<AnalyticsBuilder> {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): AnalyticsBuilder {
        // Fails if no AnalyticsBuilder definition matches the qualifier in this scope.
        return callbacks.getKoinScope().get(AnalyticsBuilder::class, qualifier, parameters)
    }
}

package br.com.prisavex.authenticator.login

import android.content.ComponentCallbacks

import br.com.prisavex.core.analytics.AnalyticsBuilder

import common.ClassRefs
import common.Qualifier
import common.ScopeProvider

class LoginActivitySpecialInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Each call looks up the scope of callbacks again to resolve AnalyticsBuilder, passing
     * qualifier and parameters through unchanged.
     */
    override fun invoke(): Any? {
        return ScopeProvider.scopeOf(callbacks).resolve(
            ClassRefs.refOf(AnalyticsBuilder::class.java), qualifier, parameters
        )
    }
}

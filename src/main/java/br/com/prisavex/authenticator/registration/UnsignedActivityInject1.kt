package br.com.prisavex.authenticator.registration

import android.content.ComponentCallbacks

import common.ClassRefs
import common.CryptoSession
import common.Qualifier
import common.ScopeProvider

class UnsignedActivityInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> Any?)?
) : () -> Any? {
    /**
     * Each call looks up the scope of callbacks again to resolve CryptoSession, passing qualifier
     * and parameters through unchanged.
     */
    override fun invoke(): Any? {
        return ScopeProvider.scopeOf(callbacks).resolve(
            ClassRefs.refOf(CryptoSession::class.java), qualifier, parameters
        )
    }
}

/*
 * Resolves a CryptoSession from the Koin scope of the given component whenever it is invoked. The
 * optional qualifier and parameter producer are forwarded unchanged.
 */
package br.com.prisavex.authenticator.registration

import android.content.ComponentCallbacks

import common.CryptoSession
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class UnsignedActivityInject1(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Any? {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): Any? {
        // The class is passed as a reference, so the result is only typed Any?.
        return callbacks.getKoinScope().get(
            CryptoSession::class, qualifier, parameters
        )
    }
}

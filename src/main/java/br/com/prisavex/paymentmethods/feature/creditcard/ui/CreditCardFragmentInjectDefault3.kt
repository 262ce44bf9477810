package br.com.prisavex.paymentmethods.feature.creditcard.ui

import android.content.ComponentCallbacks

import org.koin.core.parameter.ParametersHolder
import x.KoinScopes
import org.koin.core.qualifier.Qualifier
import x.RemoteConfigReader

/**
 * Resolves an RemoteConfigReader on each invoke. The constructor only stores its arguments, so no
 * lookup happens when this object is created.
 */
class CreditCardFragmentInjectDefault3 : Function0<RemoteConfigReader> {

    private val callbacks: ComponentCallbacks
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?

    constructor(
        callbacks: ComponentCallbacks,
        qualifier: Qualifier?,
        parameters: (() -> ParametersHolder)?
    ) {
        this.callbacks = callbacks
        this.qualifier = qualifier
        this.parameters = parameters
    }


    operator override fun invoke(): RemoteConfigReader {
        // The lookup is keyed by the RemoteConfigReader class and the optional qualifier. A null
        // qualifier or null parameters are passed on as is.
        return KoinScopes.getPercentDownloaded(callbacks).get(
            RemoteConfigReader::class,
            qualifier,
            parameters
        )
    }

}

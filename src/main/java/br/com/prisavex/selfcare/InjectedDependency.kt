/*
 * Supplies ActivityLoginManager's lazy value: each invoke asks the given component's Koin
 * container for a LoginConfigRepository, using the stored qualifier and parameters.
 */
package br.com.prisavex.selfcare

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.Qualifier
import x.LoginConfigRepository

class InjectedDependency(private val origin: ComponentCallbacks,
                         private val qualifier: Qualifier?,
                         private val parameters: Function0<Nothing>?) : Function0<Any?> {
    override fun invoke(): Any? {
        return origin.getKoin().get<Any?>(LoginConfigRepository::class, qualifier, parameters)
    }
}

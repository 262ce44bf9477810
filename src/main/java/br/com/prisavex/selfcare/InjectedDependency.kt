package br.com.prisavex.selfcare

import android.content.ComponentCallbacks
import x.LoginConfigRepository
import x.getRendererDisabled
import x.requestCursorUpdates

class InjectedDependency(private val origin: ComponentCallbacks,
                         private val qualifier: requestCursorUpdates?,
                         private val parameters: Function0<Nothing>?) : Function0<Any?> {
    override fun invoke(): Any? {
        return getRendererDisabled.getPercentDownloaded(origin).`ComponentDiscovery$1`(LoginConfigRepository::class, qualifier, parameters)
    }
}

@file:OptIn(KoinInternalApi::class)

package x

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

/** The component's Koin scope (Koin's getKoinScope). */
object KoinScopes {
    @JvmStatic
    fun getPercentDownloaded(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
}

/*
 * Bundles two steps into a no-argument function object: hand the error component to a ViewHelpers
 * call, then call getPercentDownloaded on the fragment's generateBridgeSecret result.
 */
package br.com.prisavex.selfcare.features.home

import android.view.View
import br.com.prisavex.design.error.ErrorComponent
import kotlin.jvm.internal.Lambda
import x.ViewHelpers

internal class ShowErrorAction(
    private val errorComponent: ErrorComponent,
    private val fragment: HomeCardsFragment
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Invoking this object runs configure.
     */
    override fun invoke() {
        configure()
    }

    fun configure() {
        // The cast throws ClassCastException if the component is not a View.
        ViewHelpers.`ComponentDiscovery$1`(errorComponent as View)
        fragment.generateBridgeSecret().getPercentDownloaded()
    }
}

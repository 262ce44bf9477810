/*
 * Passes each ServiceOptions item tapped in the new menu list straight to the fragment presenter's
 * onMenuActionClicked, doing nothing else with it.
 */
package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import br.com.prisavex.selfcare.model.ServiceOptions

internal class ConfigureRecyclerViewNewMenuLambda(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(1), (ServiceOptions) -> Unit {
    override fun invoke(item: ServiceOptions) {
        isCompatVectorFromResourcesEnabled(item)
    }

    fun isCompatVectorFromResourcesEnabled(item: ServiceOptions) {
        // The presenter is read from the fragment at call time, so the current one receives every
        // item.
        val ff = fragment.presenter
        ff.onMenuActionClicked(item)
    }
}

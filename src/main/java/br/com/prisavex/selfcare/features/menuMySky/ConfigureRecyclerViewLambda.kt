/*
 * Forwards each tapped ServiceOptions item from the menu list to the fragment presenter's
 * onMenuActionClicked, with no filtering or other processing.
 */
package br.com.prisavex.selfcare.features.menuMySky

import kotlin.jvm.internal.Lambda
import br.com.prisavex.selfcare.model.ServiceOptions

internal class ConfigureRecyclerViewLambda(
    private val fragment: MenuMySkyFragment
) : Lambda<Unit>(1), (ServiceOptions) -> Unit {
    override fun invoke(item: ServiceOptions) {
        isValidPerfMetric(item)
    }

    /**
     * The presenter is looked up on every call, never stored here.
     */
    fun isValidPerfMetric(item: ServiceOptions) {
        fragment.presenter.onMenuActionClicked(item)
    }
}

/*
 * Wraps a fragment call as a no-argument callback that passes no error type.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

/**
 * Action run from onComponentsFailure
 * */
internal class PrepaidStoreHomeFragmentOnComponentsFailureAction(
    private val fragment: PrepaidStoreHomeFragment
) : () -> Unit {

    override fun invoke() {
        // The holder is fetched anew on each invoke, not at construction.
        fragment.canKeepMediaPeriodHolder().isCompatVectorFromResourcesEnabled()
    }

}

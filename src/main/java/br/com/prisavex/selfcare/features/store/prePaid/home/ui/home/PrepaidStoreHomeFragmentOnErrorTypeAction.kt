package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

import br.com.prisavex.design.error.ErrorComponent

/**
 * Action run from onError, passing the error type on
 * */
internal class PrepaidStoreHomeFragmentOnErrorTypeAction(
    private val fragment: PrepaidStoreHomeFragment,
    private val type: ErrorComponent.ErrorType
) : () -> Unit {

    override fun invoke() {
        // Passes the type captured at construction to the one-argument overload.
        fragment.canKeepMediaPeriodHolder().isCompatVectorFromResourcesEnabled(type)
    }

}

package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

import br.com.prisavex.design.error.ErrorComponent

/**
 * Action run from onError, passing the error type on
 * */
internal class PrepaidStoreHomeFragmentOnErrorShowAction(
    private val fragment: PrepaidStoreHomeFragment,
    private val type: ErrorComponent.ErrorType
) : () -> Unit {

    override fun invoke() {
        // Unlike the type action, this passes the type to isValidPerfMetric, not
        // isCompatVectorFromResourcesEnabled.
        fragment.canKeepMediaPeriodHolder().isValidPerfMetric(type)
    }

}

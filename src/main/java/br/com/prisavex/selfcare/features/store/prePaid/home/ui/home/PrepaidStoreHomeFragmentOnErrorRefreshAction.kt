package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

/**
 * Action run from onError without the error type
 * */
internal class PrepaidStoreHomeFragmentOnErrorRefreshAction(
    private val fragment: PrepaidStoreHomeFragment
) : () -> Unit {

    override fun invoke() {
        // No-argument overload, the same call as the components-failure action.
        fragment.canKeepMediaPeriodHolder().isCompatVectorFromResourcesEnabled()
    }

}

/*
 * A no-argument callback that records the activation click on the fragment's view model, then
 * opens the product activation screen.
 */
package br.com.prisavex.selfcare.features.store.prePaid.home.ui.home

import br.com.prisavex.design.dialogs.activateProduct.ActivateProductType
import br.com.prisavex.selfcare.features.activateProduct.ActivateProductActivity

internal class ActivateProductDialogAction(
    private val fragment: PrepaidStoreHomeFragment,
    private val type: ActivateProductType,
    private val productUrl: String
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.onActivateProductClicked()
        // requireContext throws if the fragment is detached, but the view model has already been
        // notified by then.
        ActivateProductActivity.start(
            fragment.requireContext(),
            type,
            productUrl
        )
    }
}

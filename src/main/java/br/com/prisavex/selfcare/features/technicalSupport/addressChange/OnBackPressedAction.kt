/*
 * Handles back presses on the address change screen by delegating to the activity's finishFlow.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange

internal class OnBackPressedAction(private val activity: AddressChangeActivity) : () -> Unit {

    override fun invoke() {
        showBackAction()
    }

    fun showBackAction() {
        activity.finishFlow()
    }
}

/*
 * Returns the installation address of the presenter's selected signature on each call, or null
 * while no signature is selected.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange.confirmationForm

import x.JobIntentService.GenericWorkItem

// Lazily resolves the installation address of the selected signature
internal class AddressAtualFunction(
    private val presenter: AddressConfirmationFormPresenterImpl
) : () -> GenericWorkItem? {

    override fun invoke(): GenericWorkItem? {
        // A null selection returns before the address is read.
        val signature = presenter.selectedSignature ?: return null
        return signature.addressInstallation
    }
}

/*
 * Returns the type of the presenter's selected signature on each call, or null when none is
 * selected.
 */
package br.com.prisavex.selfcare.features.technicalSupport.addressChange.confirmationForm

import br.com.prisavex.models.auth.SignatureInterface

// Lazily resolves the type of the selected signature
internal class SignatureTypeFunction(
    private val presenter: AddressConfirmationFormPresenterImpl
) : () -> SignatureInterface.Type? {

    override fun invoke(): SignatureInterface.Type? {
        return presenter.selectedSignature?.type
    }
}

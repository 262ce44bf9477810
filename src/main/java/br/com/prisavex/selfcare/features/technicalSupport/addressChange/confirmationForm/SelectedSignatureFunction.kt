package br.com.prisavex.selfcare.features.technicalSupport.addressChange.confirmationForm

import br.com.prisavex.models.auth.SignatureInterface

// Lazily resolves the active signature of the current session
internal class SelectedSignatureFunction(
    private val presenter: AddressConfirmationFormPresenterImpl
) : () -> SignatureInterface? {

    override fun invoke(): SignatureInterface? {
        // Null when there is no session; otherwise whatever signature the session marks active.
        return presenter.sessionManager.session?.signatureActive
    }
}

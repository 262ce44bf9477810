package br.com.prisavex.selfcare.features.technicalSupport.addressChange.confirmationForm

// Lazily resolves the id of the selected signature
internal class SignatureIdFunction(
    private val presenter: AddressConfirmationFormPresenterImpl
) : () -> String? {

    override fun invoke(): String? {
        // Null both when nothing is selected and when the signature has no id.
        return presenter.selectedSignature?.id
    }
}

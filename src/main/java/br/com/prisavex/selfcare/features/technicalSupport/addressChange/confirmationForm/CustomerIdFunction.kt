package br.com.prisavex.selfcare.features.technicalSupport.addressChange.confirmationForm

// Lazily resolves the id of the customer of the current session
internal class CustomerIdFunction(
    private val presenter: AddressConfirmationFormPresenterImpl
) : () -> String? {

    override fun invoke(): String? {
        // Any missing link from session to customer yields null instead of throwing.
        return presenter.sessionManager.session?.user?.customer?.id
    }
}

package br.com.prisavex.selfcare.features.login.stepper.signatures

import br.com.prisavex.selfcare.features.login.stepper.LoginDTO
import br.com.prisavex.selfcare.model.Subscription

/**
 * Shows the signatures of the user in the login DTO; the chosen one becomes the user's selected
 * signature before the stepper moves on.
 */
class SignaturesPresenterImpl(private val view: SignaturesView) : SignaturesPresenter {

    private var loginDto: LoginDTO? = null

    override fun setLoginDto(loginDto: Any?) {
        (loginDto as? LoginDTO)?.let { this.loginDto = it }
    }

    override fun start() {
        view.showSignatures(loginDto?.user?.signatures.orEmpty())
    }

    override fun onSignatureSelected(signature: Subscription) {
        loginDto?.let { dto ->
            dto.user?.selectedSignature = signature
            view.showNextStep(dto)
        }
    }
}

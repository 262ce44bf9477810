/*
 * Keeps the authenticator DTO for the signatures screen and turns its user data into view calls.
 * The DTO must be set first, or the other methods mostly do nothing.
 */
package br.com.prisavex.selfcare.features.login.authenticator.profile

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.interactor.SessionSettings
import br.com.prisavex.selfcare.model.Subscription

class SignaturesPresenterImpl(private val view: SignaturesView,
                              private val userInteractor: SessionSettings) : SignaturesPresenter {

    /**
     * Stays null until setAuthenticatorDTO receives an AuthenticatorDTO.
     */
    private var authenticatorDTO: AuthenticatorDTO? = null

    /**
     * Null or any other type is ignored, leaving any earlier DTO in place.
     */
    override fun setAuthenticatorDTO(authenticatorDTO: Any?) {
        authenticatorDTO?.run {
            if (this is AuthenticatorDTO)
                this@SignaturesPresenterImpl.authenticatorDTO = this
        }
    }

    override fun loadSignatures() {
        authenticatorDTO?.run {
            user?.run {
                view.showSignatures(signatures)
                // The DTO is bound to the button before the button is shown, so the first tap
                // already has its handler.
                if (isHasMoreSignatures) {
                    this@SignaturesPresenterImpl.authenticatorDTO?.let { view.bindMoreSignatures(it) }
                    view.showMoreButton()
                }
            }
        }
        // Runs even with no DTO or user, in which case it passes a null session id.
        view.trackSessionId(authenticatorDTO?.gtmSessionId)
    }

    override fun selectSignature(signature: Subscription) {
        authenticatorDTO?.run {
            // The pick is stored on the user before navigating, and resendSignatures later reads
            // it back. With no user, the view still navigates.
            user?.selectedSignature = signature
            view.navigate(this)
        }
    }

    override fun resendSignatures() {
        authenticatorDTO?.run {
            user?.run {
                userInteractor.addItem(selectedSignature)
            }
        }
    }

    /**
     * True when there is no DTO or the DTO has no profile.
     */
    override fun canSkipSignatures() = authenticatorDTO == null || authenticatorDTO!!.profile == null
}

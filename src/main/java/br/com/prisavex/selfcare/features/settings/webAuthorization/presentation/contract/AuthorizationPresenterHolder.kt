package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.contract

import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationPresenter
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationPresenterImpl
import br.com.prisavex.selfcare.features.settings.webAuthorization.presentation.WebValidationView

/**
 * Holds the web validation view and exposes the presenter implementation through its contract.
 *
 * @property view [WebValidationView] View contract.
 */
class AuthorizationPresenterHolder(val view: WebValidationView) {

    /**
     * Returns the given implementation as [WebValidationPresenter].
     *
     * @param presenterImpl [WebValidationPresenterImpl] presenter implementation.
     * @return [WebValidationPresenter] the same instance as its contract.
     */
    fun asPresenter(presenterImpl: WebValidationPresenterImpl): WebValidationPresenter {
        // A plain upcast: the same object is returned, so callers see only the contract's members
        // while sharing the implementation's state.
        return presenterImpl
    }

}

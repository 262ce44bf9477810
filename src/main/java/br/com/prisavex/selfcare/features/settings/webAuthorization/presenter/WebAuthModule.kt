/*
 * Holds the WebAuthorizationView passed in at construction. asPresenter returns its
 * WebAuthorizationPresenterImpl argument unchanged, so callers get that same instance typed as the
 * WebAuthorizationPresenter interface.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presenter

import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationPresenter
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationPresenterImpl
import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationView

class WebAuthModule(val view: WebAuthorizationView) {

    fun asPresenter(presenterImpl: WebAuthorizationPresenterImpl): WebAuthorizationPresenter {
        return presenterImpl
    }
}

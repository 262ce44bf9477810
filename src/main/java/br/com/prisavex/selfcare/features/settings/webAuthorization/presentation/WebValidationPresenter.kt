/*
 * Declares the presenter contract the fragment drives: start once the view exists, validateToken
 * for each entered token, release on destroy.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization.presentation

import br.com.prisavex.selfcare.features.settings.webAuthorization.WebAuthorizationActivity.AuthType

interface WebValidationPresenter {
    fun start(authType: AuthType?)
    fun release()
    fun validateToken(token: String)
}

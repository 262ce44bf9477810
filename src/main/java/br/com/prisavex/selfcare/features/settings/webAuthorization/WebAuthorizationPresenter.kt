/*
 * Contract for starting the web authorization screen's presenter.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization

interface WebAuthorizationPresenter {
    fun start()
}

/*
 * Contract for the activity's presenter, whose one call picks the first screen.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization

interface StokenAuthorizationPresenter {

    fun loadInitialScreen()
}

/*
 * What the presenter may call on the activity: only opening the pre-authorization screen.
 */
package br.com.prisavex.selfcare.features.settings.stokenAuthorization

interface StokenAuthorizationView {

    fun showPreAuthorization()
}

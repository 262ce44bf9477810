/*
 * Callback the presenter uses to make the screen show its fragment.
 */
package br.com.prisavex.selfcare.features.settings.webAuthorization

interface WebAuthorizationView {
    fun showFragment()
}

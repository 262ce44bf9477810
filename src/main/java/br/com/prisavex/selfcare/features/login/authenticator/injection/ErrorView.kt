/*
 * Callbacks the presenter invokes on the error screen during start.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection

interface ErrorView {
    fun clearNavigation()
    fun trackError(error: String?)
    fun showMessage(message: String?)
    fun setupButtons(sessionID: String?)
}

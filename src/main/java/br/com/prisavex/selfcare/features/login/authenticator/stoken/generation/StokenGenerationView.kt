/*
 * Callbacks the presenter uses to drive the screen: tracking, onboarding, progress or form, token,
 * or error.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.generation

interface StokenGenerationView {

    fun trackScreen(sessionId: String?)

    fun showOnboarding(sessionId: String?)

    fun showProgress()

    fun showForm()

    fun showToken(token: String, tokenExpiration: String, deviceGreen: String)

    fun showError(cause: Throwable)

}

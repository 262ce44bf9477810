/*
 * Callback the presenter uses to wire buttons with a session id.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep

interface SecondStepView {
    fun setupButtons(sessionId: String?)
}

/*
 * Single callback through which the first step presenter hands the session id to its view.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep

interface FirstStepView {
    fun trackTutorialView(sessionId: String?)
}

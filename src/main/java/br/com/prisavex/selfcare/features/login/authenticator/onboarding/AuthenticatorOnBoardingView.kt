/*
 * Callbacks the onboarding presenter makes: tracking with a session id that may be null, then
 * pager setup with a non-null DTO.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO

interface AuthenticatorOnBoardingView {
    fun trackTutorialView(sessionId: String?)
    fun setupPager(authenticatorDTO: AuthenticatorDTO)
}

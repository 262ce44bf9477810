/*
 * Keeps the AuthenticatorDTO received from the activity and, on render, drives the view's tracking
 * and pager setup from it.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO

class AuthenticatorOnBoardingPresenterImpl(
    private val view: AuthenticatorOnBoardingView) : AuthenticatorOnBoardingPresenter {

    private var dto: AuthenticatorDTO? = null

    override fun restoreDto(dto: Any?) {
        // Any value that is not an AuthenticatorDTO, including null, is ignored and keeps the
        // previously stored DTO.
        if(dto is AuthenticatorDTO) this.dto = dto
    }

    override fun render() {
        // Tracking runs before the pager is built.
        view.trackTutorialView(dto?.gtmSessionId)
        // Throws NullPointerException if restoreDto never stored a DTO.
        view.setupPager(dto!!)
    }
}

/*
 * Stores the first step's DTO and, on render, passes its session id to the view so the button can
 * be wired.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.firststep

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO

class FirstStepPresenterImpl(
    private val view: FirstStepView
) : FirstStepPresenter {

    private var dto: AuthenticatorDTO? = null

    override fun restoreDto(dto: Any?) {
        // Non-DTO values, including null, are dropped and do not clear a stored DTO.
        if(dto is AuthenticatorDTO) this.dto = dto
    }

    override fun render() {
        // Passes a null session id when no DTO was stored.
        view.trackTutorialView(dto?.gtmSessionId)
    }
}

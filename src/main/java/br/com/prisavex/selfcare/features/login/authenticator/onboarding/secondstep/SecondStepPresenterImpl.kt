/*
 * Keeps the last AuthenticatorDTO it is given and passes its gtmSessionId to the view's
 * setupButtons.
 */
package br.com.prisavex.selfcare.features.login.authenticator.onboarding.secondstep

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO

class SecondStepPresenterImpl(private val view: SecondStepView) : SecondStepPresenter {

    private var authenticator: AuthenticatorDTO? = null

    override fun setLoginData(loginDTO: Any?) {
        // Any other input, including null, is ignored and keeps the earlier value.
        if (loginDTO is AuthenticatorDTO)
            authenticator = loginDTO
    }

    override fun showSession() {
       this.view.setupButtons(authenticator?.gtmSessionId)
    }

}

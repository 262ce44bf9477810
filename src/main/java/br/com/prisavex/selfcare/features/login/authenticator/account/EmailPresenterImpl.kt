/*
 * Holds the step's AuthenticatorDTO and drives an EmailView. setArgument stores it, and loadData
 * passes its gtmSessionId to trackScreen and bindNextButton. submitEmail wraps the email in an
 * EmailFlow and forwards it with the DTO. Until a DTO is stored, submitEmail does nothing.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.EmailFlow

class EmailPresenterImpl(private val view: EmailView) : EmailPresenter {

    private var authenticatorDto: AuthenticatorDTO? = null

    override fun setArgument(argument: Any?) {
        if(argument is AuthenticatorDTO) authenticatorDto = argument
    }

    override fun loadData() {
        view.trackScreen(authenticatorDto?.gtmSessionId)
        view.bindNextButton(authenticatorDto?.gtmSessionId)
    }

    override fun submitEmail(email: String) {
        authenticatorDto?.run {
            view.openStepper(this, EmailFlow(email))
        }
    }
}

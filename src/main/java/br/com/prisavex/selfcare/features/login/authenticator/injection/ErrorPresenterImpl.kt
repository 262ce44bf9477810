/*
 * Keeps the error screen's message and DTO. start then drives the view in a fixed order: clear
 * navigation, track, optionally show the message, set up buttons.
 */
package br.com.prisavex.selfcare.features.login.authenticator.injection

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO

class ErrorPresenterImpl(private val view: ErrorView) : ErrorPresenter {

    private var message: String? = null
    private var authenticator: AuthenticatorDTO? = null

    override fun start() {
        view.clearNavigation()
        view.trackError(authenticator?.gtmSessionId)
        message?.let {
            if (it.isNotBlank()) view.showMessage(it)
        }
        view.setupButtons(authenticator?.gtmSessionId)
    }

    /**
     * Null and values of other types are ignored. A later value of the same type replaces the
     * earlier one.
     */
    override fun setArgument(arg: Any?) {
        when (arg) {
            is AuthenticatorDTO -> this.authenticator = arg
            is String -> this.message = arg
        }
    }
}

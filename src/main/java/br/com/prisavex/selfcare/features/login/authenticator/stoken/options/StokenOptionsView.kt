/*
 * Callbacks the options presenter uses to render the choices, navigate, toggle loading, report
 * errors and send screen analytics. StokenOptionsFragment implements them.
 */
package br.com.prisavex.selfcare.features.login.authenticator.stoken.options

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep

interface StokenOptionsView {

    fun showFlowOptions(flows: List<AuthenticatorStep>, gtmSessionId: String?)
    fun openFlow(flow: AuthenticatorStep, authenticatorDTO: AuthenticatorDTO)
    fun showLoading()
    fun hideLoading()
    fun showError(throwable: Throwable)
    fun trackScreen(gtmSessionId: String?)

}

/*
 * Defines the screen operations the phone-step presenter calls: toggling the loading state,
 * reporting login errors, moving to the next step, and display hooks that mostly take a nullable
 * session id.
 */
package br.com.prisavex.selfcare.features.login.authenticator.account

import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorDTO
import br.com.prisavex.selfcare.features.login.authenticator.stepper.AuthenticatorStep

interface AuthenticatorView {

    fun showLoading()

    fun hideLoading()

    fun showLoginError(throwable: Throwable, phone: CharSequence)

    fun navigateTo(relationshipDTO: AuthenticatorDTO, flow: AuthenticatorStep)

    fun showTitle(gtmSessionId: String?)

    /**
     * LoginAuthenticatorPresenter puts its navigation inside this listener, so the next step opens
     * only if the view invokes it.
     */
    fun showErrorDialog(title: Int, message: Int, listener: (() -> Unit))

    fun showIdentity(gtmSessionId: String?, stoneAgeResult: String?)

    fun showDescription(gtmSessionId: String?)

    fun showPhone(gtmSessionId: String?)

    fun showHeader(gtmSessionId: String?)

    fun showNoMatchIdentity(gtmSessionId: String?)

    fun showErrorMessage(gtmSessionId: String?)

    fun showNoMatchOptions(gtmSessionId: String?)
}
